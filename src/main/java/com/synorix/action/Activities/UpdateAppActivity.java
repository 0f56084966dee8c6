/*
 * Shows an update prompt whose only exits are its two buttons: back presses are ignored and
 * outside touches do not close it. The message comes from the MSG extra, or from
 * R.string.update_msg when that extra is missing or empty. IsMandatory hides the later button.
 * Later returns RESULT_CANCELED to the caller and closes, while update opens the store page and
 * leaves the prompt open.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synorix.action.R;

public class UpdateAppActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.btn_later)
    TextView btnLater;
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        ButterKnife.bind(this);
        // When shown as a dialog, a touch outside the window does not finish it, so the caller
        // never gets an unplanned result.
        setFinishOnTouchOutside(false);
        String msg = getIntent().getStringExtra("MSG");
        if (msg!=null && !msg.equalsIgnoreCase("")){
            tvMsg.setText(msg);
        }else {
            tvMsg.setText(getApplicationContext().getResources().getString(R.string.update_msg));
        }
        // A missing extra counts as not mandatory, so the later button stays visible.
        if (getIntent().getBooleanExtra("IsMandatory",false)){
            btnLater.setVisibility(View.GONE);
        }else{
            btnLater.setVisibility(View.VISIBLE);
        }


        btnLater.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the update prompt is shown
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_later:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_update:
                // Opens this package's store listing; the prompt is not finished, so returning
                // from the store shows it again.
                Intent intentUpdate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intentUpdate);
                break;
        }
    }
}
