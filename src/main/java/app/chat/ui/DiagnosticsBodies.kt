/*
 * Draws the diagnostics report as a scrollable column of selectable monospace text with a copy
 * button under it. The JvmName lets Java call it as DiagnosticsBodies.DiagnosticsBody, as
 * DiagnosticsSheetBody does.
 */
@file:JvmName("DiagnosticsBodies")

package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import app.chat2.CloudState

/** The diagnostics dialog's text: the report of ComposeScreensKt.buildDiagnosticsText, selectable, with a copy button. */
@Composable
fun DiagnosticsBody(state: CloudState, clipboard: ClipboardManager) {
    // The report is built anew on each recomposition, not remembered.
    val text = ComposeScreensKt.buildDiagnosticsText(LocalContext.current, state)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SelectionContainer {
            Text(text, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
        }
        // Copies the whole report, whatever part of it is selected.
        TextButton(onClick = { clipboard.setText(AnnotatedString(text)) }) { Text(stringResource(android.R.string.copy)) }
    }
}
