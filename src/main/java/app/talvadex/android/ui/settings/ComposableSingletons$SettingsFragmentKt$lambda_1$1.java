package app.talvadex.android.ui.settings;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import app.talvadex.android.fdroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * Stateless composable lambda that draws the localized "settings" string as Text. It is shared
 * through INSTANCE.
 */
public final class ComposableSingletons$SettingsFragmentKt$lambda_1$1 implements Function2 {
    public static final ComposableSingletons$SettingsFragmentKt$lambda_1$1 INSTANCE = new ComposableSingletons$SettingsFragmentKt$lambda_1$1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Low two bits equal to 2 mean no parameter changed. If the composer is also skipping, the
        // group is skipped and not redrawn. Otherwise the text is drawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
            // The trailing 131070 mask marks every optional Text parameter except the string as
            // defaulted.
            TextKt.Text__4IGK_g(MathKt.stringResource(R.string.settings, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
