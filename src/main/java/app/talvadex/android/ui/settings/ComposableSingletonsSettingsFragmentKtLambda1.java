/*
 * Draws the settings title when Compose calls it with a composer and a flags value. It looks up
 * the settings string resource and hands it to SettingsText, unless nothing changed and the
 * composer is skipping, in which case the group is skipped.
 */
package app.talvadex.android.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.talvadex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsSettingsFragmentKtLambda1 implements Function2 {
    public static final ComposableSingletonsSettingsFragmentKtLambda1 INSTANCE = new ComposableSingletonsSettingsFragmentKtLambda1();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Composer impl = (Composer) composer;
        // Low two bits equal to 2 mean no inputs changed, and only then, with the composer also
        // skipping, is drawing skipped. Flags 2 while skipping skip; flags 0 or 3 always draw.
        if ((((Number) flags).intValue() & 3) != 2 || !impl.getSkipping()) {
            // Every optional Text parameter except the string keeps its default.
            SettingsViewKt.SettingsText(StringResources_androidKt.stringResource(R.string.settings, impl, 0), impl, 0);
        } else {
            // Skipping leaves the previously emitted text in place without calling SettingsText.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
