/*
 * Shows the accuracy result layout and ignores the back key, since the empty onBackPressed
 * override never calls super to finish the screen.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.os.Bundle;

import evvavel.com.autoinsuranceandoridclient.R;

public class AccuracyPriceActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accuracy_result);
    }
}
