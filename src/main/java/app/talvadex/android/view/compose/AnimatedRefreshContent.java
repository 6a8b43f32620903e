/*
 * Holds the arguments of one refresh-animation composable call. When Compose invokes it with a
 * composer and flags, it repeats that call with the stored scale, count, duration and modifier and
 * returns Unit.
 */
package app.talvadex.android.view.compose;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.kodein.di.BindingsMapKt;

public final class AnimatedRefreshContent implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final float scale;
    public final int count;

    public AnimatedRefreshContent(float scale, int count, int changedFlags, long duration, Modifier modifier) {
        this.modifier = modifier;
        this.duration = duration;
        this.scale = scale;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        ((Integer) flags).getClass();
        // The mask comes from the constant 1 alone. The flags argument is only cast to Integer,
        // and the constructor's changedFlags is never stored.
        int updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1);
        BindingsMapKt.AnimatedRefresh_BazWgJc(scale, count, updateChangedFlags, duration, impl, modifier);
        return Unit.INSTANCE;
    }
}
