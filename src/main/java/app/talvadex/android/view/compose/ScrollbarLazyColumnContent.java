/*
 * Restart lambda for the scrolling lazy column. It captures every argument of one
 * ScrollbarLazyColumn call and, when invoked with a composer and flags, makes the same call again
 * and returns Unit. The flags argument is only cast to Integer, so a null or non-Integer value
 * throws before the call.
 */
package app.talvadex.android.view.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollbarLazyColumnContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean reverse;
    public final Function1 content;

    /**
     * changedFlags is accepted but not kept in a field. The content lambda is passed straight
     * through to the call.
     */
    public ScrollbarLazyColumnContent(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, boolean reverse, Function1 content, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.reverse = reverse;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer impl = (Composer) composer;
        ((Integer) flags).getClass();
        // Whatever mask the first call had, the repeated call uses one built from the constant 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScrollbarLazyColumnKt.ScrollbarLazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, reverse, content, impl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
