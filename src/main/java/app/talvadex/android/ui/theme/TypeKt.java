package app.talvadex.android.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.room.util.StringUtil;

public abstract class TypeKt {
    /**
     * Base body style: 16sp text, 0.5sp letter spacing and 24sp line height, normal weight. The
     * bit masks mark every other field as defaulted.
     */
    public static final Typography Typography = new Typography(new TextStyle(0L, StringUtil.getSp(16), FontWeight.Normal, StringUtil.getSp(0.5d), 0, StringUtil.getSp(24), 16645977), 32255);
}
