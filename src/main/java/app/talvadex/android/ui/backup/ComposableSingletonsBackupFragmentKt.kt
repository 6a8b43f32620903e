/*
 * Holds four composable lambdas stored as top-level values, so each is built once and can be
 * passed as reusable content. Two are RowScope texts naming the external and internal backup
 * locations, and one is a large title with fixed padding for choosing a location. The last is a
 * LazyItemScope header row that pairs the backup settings label with a divider.
 */
package app.talvadex.android.ui.backup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talvadex.android.R

/**
 * Intended for composable literals
 */
internal val lambda_1: @Composable() RowScope.() -> Unit = {
  Text(text = stringResource(R.string.settings_backup_alert_location_external))
}

/**
 * Intended for composable literals
 */
internal val lambda_2: @Composable() RowScope.() -> Unit = {
  Text(text = stringResource(R.string.settings_backup_alert_location_internal))
}

/**
 * Intended for composable literals
 */
internal val lambda_3: @Composable() () -> Unit = {
  Text(
      text = stringResource(R.string.settings_backup_alert_select_location_title),
      style = MaterialTheme.typography.titleLarge,
      modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
  )
}

/**
 * Intended for composable literals
 */
internal val lambda_4: @Composable() LazyItemScope.() -> Unit = {
  Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start, modifier = Modifier.padding(top = 8.dp)) {
    // The 8 dp end padding keeps a gap between the label and the divider that follows it in the
    // row.
    Text(text = stringResource(R.string.fragment_backup_settings_label), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(end = 8.dp))
    // The Row measures the Text before the Divider, so the divider gets only the width the label
    // leaves over. Alignment.Bottom places it level with the bottom edge of the label.
    Divider()
  }
}
