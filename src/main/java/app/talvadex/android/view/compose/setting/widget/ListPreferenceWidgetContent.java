/*
 * Restart lambda for the list preference widget. It keeps every argument of one
 * ListPreferenceWidget call and, when invoked with a composer and flags, repeats that call with
 * those values and returns Unit.
 */
package app.talvadex.android.view.compose.setting.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPreferenceWidgetContent implements Function2 {
    public final Object value;
    public final String title;
    public final String summary;
    public final boolean enabled;
    public final Map entries;
    public final Function1 onSelect;
    /**
     * changed is the caller's changed mask and extraFlags is a second mask. Only changed is
     * adjusted on the repeated call.
     */
    public final int changed;
    public final int extraFlags;

    public ListPreferenceWidgetContent(Object value, String title, String summary, boolean enabled, Map entries, Function1 onSelect, int changed, int extraFlags) {
        this.value = value;
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
        this.entries = entries;
        this.onSelect = onSelect;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer impl = (Composer) composer;
        ((Integer) flags).getClass();
        // Bit 1 is ORed into the saved mask before it is updated, so 6 becomes 7 and 7 stays 7.
        // The flags argument is only cast to Integer, and extraFlags goes through as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ListPreferenceWidgetKt.ListPreferenceWidget(this.value, this.title, this.summary, this.enabled, this.entries, this.onSelect, impl, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
