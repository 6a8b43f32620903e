/*
 * Holds one shared composable lambda with a fixed key and tracking off, whose body draws the
 * settings title.
 */
package app.talvadex.android.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletonsSettingsFragmentKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-1919156064, false, ComposableSingletonsSettingsFragmentKtLambda1.INSTANCE);
}
