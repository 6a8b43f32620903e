/*
 * Immutable value holding four packed color longs: the container and content colors, each for the
 * enabled and disabled states. equals compares them field by field and hashCode folds the same
 * four fields, so equal instances always hash equally.
 */
package app.talvadex.android.view.compose;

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
        // This check also rejects null, because instanceof is false for it.
        if (!(o instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) o;
        // Color's own equality is that of the packed long.
        if (this.containerColor != colors.containerColor) {
            return false;
        }
        if (this.contentColor != colors.contentColor) {
            return false;
        }
        if (this.disabledContainerColor != colors.disabledContainerColor) {
            return false;
        }
        return this.disabledContentColor == colors.disabledContentColor;
    }

    @Override
    public final int hashCode() {
        // Folds as (((h1*31 + h2)*31 + h3)*31) + h4, where each h is a Long.hashCode. If all four
        // hashes are 1, this gives 31, then 992, then 30783, and finally 30784; int overflow
        // simply wraps.
        int hash = fold(fold(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
        return Long.hashCode(this.disabledContentColor) + hash;
    }

    /** One fold step: (hash + the color's hash) * 31. */
    private static int fold(int hash, int multiplier, long color) {
        return (hash + Long.hashCode(color)) * multiplier;
    }
}
