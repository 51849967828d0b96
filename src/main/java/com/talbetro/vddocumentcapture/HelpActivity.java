/*
 * Builds the help screen from the configured help text and the list of required documents passed
 * in the launching intent.
 */
package com.talbetro.vddocumentcapture;

import android.widget.Button;
import android.widget.TextView;

import com.zenratro.config.Configuration;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.log.Log;

import java.util.List;

/**
 * Class to create the "Help" screen.
 */
public abstract class HelpActivity extends BaseDocumentActivity {

    /**
     * Creates an instance of this class.
     */
    public HelpActivity() {
        // Registers the creation lifecycle adapter as soon as the activity object is built.
        addActivityLifecycleListener(new CreatedLifecycleAdapter(this));
    }

    /**
     * Populates the help screen with information
     * regarding the documents that are required.
     */
    public final void populateHelp() {
        final Configuration config = getConfiguration();
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_help);

        TextView centerText = (TextView) findViewById(R.id.vd_document_text_view);
        StringBuilder documentsString = new StringBuilder();

        // The intent must carry this list; a missing extra gives null, and the for-each loop then
        // throws NullPointerException.
        List<String> documents = getIntent().getStringArrayListExtra("com.zenratro.sydeVio.helpActivity.documents");
        for (String document : documents) {

            // Each document name ends with a newline, so ["A", "B"] becomes "A\nB\n".
            documentsString.append(document).append("\n");
        }

        try {

            // A missing userHelpText key is only logged, and the view keeps its layout text.
            centerText.setText(StringLocalizer.localize(config.getString("userHelpText"), 0));
        } catch (PropertyNameNotFoundException exception) {

            Log.e(this.getClass().getSimpleName(), exception);
        }

        TextView documentsText = (TextView) findViewById(R.id.vd_document_documents_text_view);
        documentsText.setText(StringLocalizer.localize(documentsString.toString(), 0));

        Button returnButton = (Button) findViewById(R.id.vd_document_back_button);
        returnButton.setOnClickListener(new FinishClickListener(this));
    }
}
