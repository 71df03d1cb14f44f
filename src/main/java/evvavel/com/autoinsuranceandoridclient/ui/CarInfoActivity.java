/*
 * Car information form. The date button opens a picker whose choice is written back as the button
 * text, and the brand button starts CarBrandSelectActivity for a result whose "detail" extra fills
 * the button. pick_photo opens a dialog to take a photo or choose one from the gallery. The
 * toolbar's back icon and the back key close the screen, and its next item moves on to
 * CarUsedSurveyActivity. initViews must run before setListeners, because the listeners are
 * attached to the buttons that initViews looks up.
 */
package evvavel.com.autoinsuranceandoridclient.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import evvavel.com.autoinsuranceandoridclient.R;
import evvavel.com.autoinsuranceandoridclient.constant.AppConstants;
import evvavel.com.autoinsuranceandoridclient.view.swipeback.SwipeBackActivity;

import java.io.File;
import java.util.Calendar;

public class CarInfoActivity extends SwipeBackActivity {
    Button dateButton;
    private Button brandButton;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Built once by initDatePicker and reused on every showDatePicker call.
     */
    DatePickerDialog datePickerDialog = null;

    /**
     * Name of the file the camera is told to write into the public DCIM directory; it is replaced
     * on each capturePhoto call.
     */
    private String photoFileName = "";
    /**
     * Created lazily and then reused; its content view is rebuilt on every showPhotoDialog call.
     */
    Dialog photoDialog = null;

    private void initViews() {
        dateButton = (Button) findViewById(R.id.select_date_btn);
        brandButton = (Button) findViewById(R.id.btn_car_brand);
        initDatePicker();
    }

    private void setListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()){
                    // Only the next item is handled, but every item is reported as consumed by
                    // returning true.
                    case R.id.tab_next:
                        startActivity(new Intent(CarInfoActivity.this, CarUsedSurveyActivity.class));
                        break;
                }
                return true;
            }
        });
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        brandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarInfoActivity.this, CarBrandSelectActivity.class);
                // The result arrives in onActivityResult under this same request code.
                startActivityForResult(intent, AppConstants.CAR_BRAND_REQUEST_CODE);
            }
        });
    }

    private void initDatePicker() {
        // The picker opens on today's date; this local calendar shadows the field of the same
        // name.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int day = calendar.get(calendar.DAY_OF_MONTH);

        datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                // 月份从0开始
                dateButton.setText("" + year + "-" + (month + 1) + "-" + day);
            }
        }, year, month, day, false);
    }

    private void setupToolbar() {
        toolbar.setTitle("返回");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_icon));
        TextView mTitle = new TextView(this);
        mTitle.setText(getResources().getString(R.string.app_name));
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        mTitle.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbar.addView(mTitle, lp);

        toolbar.inflateMenu(R.menu.menu_about_me);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carinfo);
        setupToolbar();
        initViews();
        setListeners();
    }

    /**
     * Its signature matches the form Android requires for an android:onClick handler.
     */
    public void  pick_photo(View view) {
        showPhotoDialog();
    }

    private void showPhotoDialog() {
        if ( photoDialog == null ) {
            photoDialog = new Dialog(this, R.style.dialog_notitle);
        }
        // A fresh view with new listeners is inflated each time and replaces the dialog's previous
        // content.
        View clickView = LayoutInflater.from(this).inflate(R.layout.photo_dialog, null);
        Button selectGallery = (Button) clickView.findViewById(R.id.select_gallery);
        Button takePhoto = (Button) clickView.findViewById(R.id.take_photo);
        selectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPhotoFromGallery();
                // Dismissed after the picker or camera activity has been launched; that activity's
                // result comes back through onActivityResult.
                photoDialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                capturePhoto();
                photoDialog.dismiss();
            }
        });
        photoDialog.setContentView(clickView);
        photoDialog.setCanceledOnTouchOutside(true);
        photoDialog.show();
    }


    public void showDatePicker() {
        // These options are applied on each show. Only years 1985 to 2028 can be picked, and a
        // single tap on a day closes the dialog.
        datePickerDialog.setVibrate(false);
        datePickerDialog.setYearRange(1985, 2028);
        datePickerDialog.setCloseOnSingleTapDay(true);
        // The tag names this fragment in the support fragment manager.
        datePickerDialog.show(getSupportFragmentManager(), "idate");
    }
    protected void pickPhotoFromGallery() {
// Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
// Start the Intent
        startActivityForResult(galleryIntent, 200);
    }

    protected void capturePhoto() {
        // Without mounted external storage, no camera intent is sent and a toast asks the user to
        // check the SD card.
        if ( Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File vFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // mkdirs also creates any missing parent directories.
            if (!vFile.exists())
                vFile.mkdirs();

            // The name comes from the clock in milliseconds, so a reading of 1234 gives 1234.jpg.
            photoFileName =  System.currentTimeMillis() + ".jpg";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(vFile, photoFileName)));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // Request code 100 marks camera results in onActivityResult.
            startActivityForResult(intent, 100);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接收相册返回图片的uri
        if ( requestCode == 200) {
            if (data != null) {
                // Gallery and camera results are only logged; the returned URI is not stored.
                Log.e("CarInfoActivity", "uri=" + data.getData());
            }
        } else if ( requestCode == 100) {
            if (data != null) {
                Log.e("CarInfoActivity", "uri=" + data.getData());
            }

        } else if ( requestCode == AppConstants.CAR_BRAND_REQUEST_CODE) {
            if (data != null) {
                String detail = data.getStringExtra("detail");
                // Shows the brand text that the selection screen put in the "detail" extra.
                brandButton.setText(detail);
            }
        }
    }
}
