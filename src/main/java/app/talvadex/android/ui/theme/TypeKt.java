package app.talvadex.android.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontWeight;

public abstract class TypeKt {
    /** Material's default type scale, of which only bodyLarge is replaced. */
    private static final Typography DEFAULT = new Typography();

    /**
     * Base body style: 16sp text, 0.5sp letter spacing and 24sp line height, normal weight. Every
     * other style keeps Material's default.
     */
    public static final Typography Typography = new Typography(DEFAULT.getDisplayLarge(), DEFAULT.getDisplayMedium(), DEFAULT.getDisplaySmall(), DEFAULT.getHeadlineLarge(), DEFAULT.getHeadlineMedium(), DEFAULT.getHeadlineSmall(), DEFAULT.getTitleLarge(), DEFAULT.getTitleMedium(), DEFAULT.getTitleSmall(),
            TextStylesKt.textStyle(16, FontWeight.Companion.getNormal(), 0.5d, 24),
            DEFAULT.getBodyMedium(), DEFAULT.getBodySmall(), DEFAULT.getLabelLarge(), DEFAULT.getLabelMedium(), DEFAULT.getLabelSmall());
}
