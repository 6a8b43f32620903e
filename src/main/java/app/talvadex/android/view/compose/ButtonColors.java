package app.talvadex.android.view.compose;

import androidx.compose.animation.core.Animation;
import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

/**
 * Four packed color values; equality and hashing both cover all four, so two instances with the
 * same colors compare equal.
 */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test already rejects null; the explicit null check only short-circuits
        // earlier.
        if (o == null || !(o instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) o;
        long containerColor = colors.containerColor;
        // Colors are compared through Color's own equality on the packed long, not a plain numeric
        // compare.
        if (!Color.equals_impl0(this.containerColor, containerColor)) {
            return false;
        }
        long l = this.contentColor;
        if (!Color.equals_impl0(l, colors.contentColor)) {
            return false;
        }
        if (!Color.equals_impl0(this.disabledContainerColor, colors.disabledContainerColor)) {
            return false;
        }
        return Color.equals_impl0(this.disabledContentColor, colors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int classInit = Color.$r8$clinit;
        // Standard 31-multiplier hash folding, in field order: container, content,
        // disabledContainer, then disabledContent added last.
        int m = Animation.m(Animation.m(ULong.hashCode_impl(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
        return ULong.hashCode_impl(this.disabledContentColor) + m;
    }
}
