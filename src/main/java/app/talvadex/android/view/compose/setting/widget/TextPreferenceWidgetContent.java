/*
 * Restart lambda for the text preference widget. It keeps every argument of one
 * TextPreferenceWidget call, including the packed icon tint, the value-change and click callbacks
 * and two flag masks. When invoked with a composer and flags, it repeats that call with them and
 * returns Unit.
 */
package app.talvadex.android.view.compose.setting.widget;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.kodein.di.BindingsMapKt;

public final class TextPreferenceWidgetContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String summary;
    public final ImageVector icon;
    public final long iconTint;
    public final String value;
    public final boolean enabled;
    public final Function2 onValueChanged;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public TextPreferenceWidgetContent(Modifier modifier, String title, String summary, ImageVector icon, long iconTint, String value, boolean enabled, Function2 onValueChanged, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.iconTint = iconTint;
        this.value = value;
        this.enabled = enabled;
        this.onValueChanged = onValueChanged;
        this.onClick = onClick;
        // The constructor's changedFlags is stored as changed, which is the mask that invoke
        // adjusts.
        this.changed = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        ((Integer) flags).getClass();
        // Bit 1 is ORed in before updating, so a changedFlags of 0 becomes 1 and 4 becomes 5. The
        // flags argument is only cast to Integer, which throws on null, and defaultFlags is passed
        // on unchanged.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(this.changed | 1);
        BindingsMapKt.TextPreferenceWidget_mxsUjTo(this.modifier, this.title, this.summary, this.icon, this.iconTint, this.value, this.enabled, this.onValueChanged, this.onClick, impl, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
