/*
 * Holds helpers shared by activities that extend this class: camera capture, JPEG file and Base64
 * image conversion, snackbar and custom toast messages, popup dialogs, a date picker that writes
 * dd/MM/yyyy into a TextView, and two separate progress indicators. Each progress helper keeps its
 * dialog in its own field, progressDialog or dialog. So DissmissProgress must follow ShowProgress,
 * and dismissProgBar must follow showProgBar.
 */
package com.synorix.action.Activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synorix.action.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set by ShowProgress and read by DissmissProgress.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Starts the system camera. The result comes back through onActivityResult with
     * cameraRequestCode, which callers use to tell this capture apart from other results.
     */
    public void TakePictureApporach(int cameraRequestCode){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * Resizes the window when the soft keyboard opens, so input fields are not hidden behind it.
     */
    public void adjustPanSize() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Holds the dialog made by showProgBar. Each call replaces it, so dismissProgBar closes only
     * the latest one.
     */
    AlertDialog dialog;
    //Image Saved Mechanishem
    public void persistImage(Bitmap bitmap, String name, Context context) {
        // Writes the bitmap as a full-quality JPEG into the app's private files directory,
        // replacing any file of the same name. For example, name "photo1" gives
        // filesDir/photo1.jpg. A write error is logged and not rethrown.
        File filesDir = context.getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");
        try {
            OutputStream os;
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
    }

    /**
     * Compresses to lossless PNG and returns the bytes as Base64 text. Base64.DEFAULT inserts line
     * breaks into long output.
     */
    public String GetBase64ByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return encoded;
    }

    /**
     * Shows a long snackbar on view with white text and a Dismiss action that closes it early.
     */
    public void showTost(View view, String message) {
        final Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sbView = snack.getView();
        // snackbar_text is the design library's id for the message view inside the snackbar.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snack.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }

    /**
     * Inflates custom_toast_msg, gives it the toast_error background and shows it centered for the
     * long duration. Every message shown through this method gets that same background.
     */
    public void customToast(String msgShow) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        @SuppressLint("ResourceType") View layout = inflater.inflate(R.layout.custom_toast_msg, (ViewGroup) findViewById(R.id.layout_toast_bg));

        TextView tvToastMsg = (TextView) layout.findViewById(R.id.tv_toast_msg);
        LinearLayout layout_toast_bg = (LinearLayout) layout.findViewById(R.id.layout_toast_bg);
        layout_toast_bg.setBackgroundColor(getResources().getColor(R.color.toast_error));

        // Joining with an empty string turns a null message into the text "null" instead of
        // throwing.
        tvToastMsg.setText("" + msgShow);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Shows an untitled dialog on a transparent background with the given heading and message.
     * Tapping outside does not close it; only OK or the back key does.
     */
    public void SuccessPopup(Context context, String heading, String msg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.successfull_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvheading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvmessage);

        tvHeading.setText(heading);
        tvMessage.setText(msg);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same layout as SuccessPopup. On OK, if heading equals the string resource compared in the
     * click handler, the method also opens DashBoardActivity and finishes this activity; any other
     * heading only closes the dialog.
     */
    public void showPopUpNoAssistanceRequire(Context context, String heading, String msg) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.successfull_popup);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.tvheading);
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tvmessage);

        tvHeading.setText(heading);
        tvMessage.setText(msg);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(heading.equals(getResources().getString(R.string.synorix)))
                {
                    startActivity(new Intent(context, DashBoardActivity.class));
                    finish();
                }
            }
        });
        dialog.show();
    }

    /**
     * Creates a new ProgressDialog on each call and stores it in progressDialog, dropping the
     * reference to any earlier one.
     */
    public void ShowProgress(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Closes only the dialog from the most recent ShowProgress call, and only if it is still
     * showing.
     */
    public void DissmissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

/**
 * Opens a date picker set to today. On confirm, it writes the chosen date into textbox as
 * dd/MM/yyyy. For example, day 5 of the third month is written as 05/03 followed by the four-digit
 * year.
 */
public void FromDatePopup(TextView textbox)
{
    final TextView tvfromdate=textbox;
    int mYear, mMonth, mDay;
    final Calendar c = Calendar.getInstance();
    mYear = c.get(Calendar.YEAR);
    mMonth = c.get(Calendar.MONTH);
    mDay = c.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePickerDialog = new DatePickerDialog(this,R.style.myDatePicker,new DatePickerDialog.OnDateSetListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            int day=view.getDayOfMonth();
            int month=view.getMonth();
            // The Date(int, int, int) constructor counts years from 1900, so 1900 is subtracted
            // here. DatePicker months are zero-based just like Date's, so month passes through
            // unchanged.
            int yea=view.getYear()-1900;
            Date mdate = new Date(yea,month,day);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String mtrndate = simpleDateFormat.format(mdate);
            tvfromdate.setText( mtrndate);
        }
    }, mYear, mMonth, mDay);
    datePickerDialog.show();
}


    /**
     * Shows a transparent, non-cancelable dialog with dialog_layout as its content. Neither back
     * nor an outside tap closes it, so every path that calls this must reach dismissProgBar.
     */
    public void showProgBar(Context context) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Closes the dialog from the latest showProgBar call if it is still showing.
     */
    public void dismissProgBar() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
