/*
 * Editing screen for placing a text watermark, a logo or both over a video. onCreate reads the
 * video_path extra, binds the views, loads an interstitial ad and a banner ad, and gives each
 * control a small listener class that calls back into this activity; onResume then loads the path
 * into the VideoView and starts playback. The preview text gets its color from the color picker
 * through onColorChanged and its typeface from the font dialog. The logo comes from an image pick
 * returned with request code 1 and is shown with rounded corners. The ad view follows the
 * activity's pause, resume and destroy.
 */
package vj.video.watermarktovideo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatSeekBar;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.vj.mp4videocutter.R;

import java.io.File;

/**
 * Implements ColorPickerListener, so the picker opened in openColorPicker reports color changes
 * and its closing to this activity.
 */
public class VideoActivity extends android.support.v7.app.AppCompatActivity
    implements com.onegravity.colorpicker.ColorPickerListener {
  private final int theme = R.array.dark;

  File outputFile = null;
  /**
   * Path of the video to play; it stays empty when the activity starts without extras, and
   * onResume passes it unchanged to the VideoView.
   */
  String videoPath = "";
  private String overlayText = null;
  int interval = 1000;
  /**
   * Id that the open picker dialog returned; -1 means no picker is open, and onDialogClosing sets
   * it back to -1.
   */
  private int colorPickerId = -1;
  /**
   * Last picked color, given to the picker as its starting color each time it opens.
   */
  private int currentColor = 0x88000088;

  FlatButton selectFontButton;
  /**
   * Watermark text preview drawn over the video; the font listeners and onColorChanged restyle it.
   */
  TextView previewText;
  MediaPlayer mediaPlayer;
  ImageView logoView;
  LinearLayout controlsLayout;
  RadioButton logoRadio, textOnlyRadio, bothRadio, topRadio, centerRadio, bottomRadio;
  RadioGroup typeGroup, positionGroup;
  LinearLayout positionLayout;

  /**
   * Basic colors
   */
  private static final int[] BASIC_COLORS = new int[] { 0xFF000000, 0xFF0000FF, 0xFF00FF00, 0xFFFF0000, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFF404040,
      0xFF808080, 0xFF8080FF, 0xFF80FF80, 0xFFFF8080, 0xFFFFFF80, 0xFF80FFFF, 0xFFFF80FF, 0xFFFFFFFF, };
  /**
   * Additional colors
   */
  private static final int[] EXTENDED_COLORS = new int[] { 0xFFE51C23, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF5677FC, 0xFF03A9F4,
      0xFF00BCD4, 0xFF009688, 0xFF259B24, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B };

  EditText watermarkTextInput;
  EditText fileNameInput;

  FlatButton colorButton, secondaryButton, exportButton;

  VideoView videoView;
  File cacheFile;

  FlatSeekBar seekBar;

  /**
   * Returns a new ARGB_8888 bitmap the size of src, clipped to a rounded rectangle; src itself is
   * not drawn on. cornerRadius is in pixels, so 30 gives 30px corners on both axes.
   */
  public static Bitmap roundCorners(Bitmap src, int cornerRadius) {
    Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);

    // Only this mask color's alpha matters, because SRC_IN below keeps the source colors and uses
    // the mask's alpha alone.
    final int color = 0xff424242;
    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
    final RectF rectF = new RectF(rect);
    final float roundPx = cornerRadius;

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(color);
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

    // SRC_IN keeps src pixels only where the rounded rect was drawn, so the mask must be drawn
    // before the bitmap; pixels outside the corners stay transparent.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(src, rect, rect, paint);
    return output;
  }

  /**
   * Utility method for opening runtime colorPicker
   */
  final void openColorPicker() {
    // The picker opens at currentColor, so it reopens at the last color picked.
    com.onegravity.colorpicker.ColorPickerDialog dialog =
        new com.onegravity.colorpicker.ColorPickerDialog(this, currentColor, true);
    // show returns the dialog's id, and the listener is registered under that id, which routes
    // onColorChanged and onDialogClosing for this dialog to this activity.
    colorPickerId = dialog.show();
    com.onegravity.colorpicker.SetColorPickerListenerEvent.setListener(colorPickerId, this);
  }

  /**
   * Stores the color for the next time the picker opens and applies it to the preview text at
   * once.
   */
  @Override
  public void onColorChanged(int newColor) {
    currentColor = newColor;
    previewText.setTextColor(newColor);
  }


  /**
   * Builds a title-less dialog from font_dialog, loads six typefaces from assets and draws each
   * sample label in its own face. Tapping a label applies that face to previewText and closes the
   * dialog, and button1 only closes it. The typefaces are loaded again on every call.
   */
  public  void showFontDialog() {
    final Dialog dialog = new Dialog(this);

    // requestWindowFeature has to come before setContentView; once the content is set, the
    // framework rejects the request with an exception.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.setContentView(R.layout.font_dialog);

    FlatButton btn = (FlatButton) dialog.findViewById(R.id.button1);
    TextView font1 = (TextView) dialog.findViewById(R.id.font1);
    TextView font2 = (TextView) dialog.findViewById(R.id.font2);
    TextView font3 = (TextView) dialog.findViewById(R.id.font3);
    TextView font4 = (TextView) dialog.findViewById(R.id.font4);
    TextView font5 = (TextView) dialog.findViewById(R.id.font5);
    TextView font6 = (TextView) dialog.findViewById(R.id.font6);


    Typeface tf1 = Typeface.createFromAsset(getAssets(),"ABugsLife.ttf");
    Typeface tf2 = Typeface.createFromAsset(getAssets(),"ADayInAutumn.ttf");
    Typeface tf3 = Typeface.createFromAsset(getAssets(),"Achafsex.ttf");
    Typeface tf4 = Typeface.createFromAsset(getAssets(),"AboveGround.ttf");
    Typeface tf5 = Typeface.createFromAsset(getAssets(),"abiscuos.ttf");
    Typeface tf6 = Typeface.createFromAsset(getAssets(),"ASweetMelodyMyLady.ttf");

    font1.setTypeface(tf1);
    font2.setTypeface(tf2);
    font3.setTypeface(tf3);
    font4.setTypeface(tf4);
    font5.setTypeface(tf5);
    font6.setTypeface(tf6);


    btn.setOnClickListener(new DismissDialogListener(this,dialog));

    font1.setOnClickListener(new ApplyFont1Listener(this,tf1, dialog));

    font2.setOnClickListener(new ApplyFont2Listener(this,tf2, dialog));

    font3.setOnClickListener(new ApplyFont3Listener(this, tf3, dialog));

    font4.setOnClickListener(new ApplyFont4Listener(this, tf4, dialog));

    font5.setOnClickListener(new ApplyFont5Listener(this, tf5, dialog));

    font6.setOnClickListener(new ApplyFont6Listener(this, tf6, dialog));
    dialog.show();
  }



  /**
   * Shows a title-less dialog with a name field and hands the field and the dialog to
   * FileNameConfirmListener on the confirm button.
   */
  public void showFileNameDialog() {
    final Dialog dialog = new Dialog(this);

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.setContentView(R.layout.filename_dialog);
    final EditText fileNameText = (EditText) dialog.findViewById(R.id.editText1);
    FlatButton gotoBtn = (FlatButton) dialog.findViewById(R.id.fileNameBtn);
    gotoBtn.setOnClickListener(new FileNameConfirmListener(this, fileNameText, dialog));
    dialog.show();
  }

  @Override
  public void onDialogClosing() {
    colorPickerId = -1;

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the logo pick, request code 1 with RESULT_OK, is handled; a cancelled pick leaves the
    // logo unchanged.
    if (resultCode == RESULT_OK && requestCode == 1) {
      Uri selectedImageUri = data.getData();
      String imagePath = com.draririo.totalvideoeditor.FilePathHelper.getPath(getApplicationContext(), selectedImageUri);
      // A pick with no file path, or a file that is not an image, leaves the logo as it was.
      if (imagePath == null) {
        return;
      }
      File imgFile = new File(imagePath);
      Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

      if (myBitmap != null) {
        // The full-size decoded bitmap is rounded with a 30px radius before it is shown.
        logoView.setImageBitmap(roundCorners(myBitmap, 30));
      }
    }
  }

  @SuppressLint("NewApi")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    com.cengalabs.flatui.FlatUI.initDefaultValues(this);
    com.cengalabs.flatui.FlatUI.setDefaultTheme(R.array.dark);
    setContentView(R.layout.water_video_activity);
    Bundle intent = getIntent().getExtras();
    if (intent != null) {
      // A missing extra falls back to the empty string, which matches the field's starting value.
      videoPath = intent.getString("video_path", "");
    }
    videoView = (VideoView) findViewById(R.id.videoView1);
    watermarkTextInput = (EditText) findViewById(R.id.editText1);
    fileNameInput = (EditText) findViewById(R.id.fileName);
    previewText = (TextView) findViewById(R.id.textView1);
    controlsLayout = (LinearLayout) findViewById(R.id.linearLayout);
    seekBar = (FlatSeekBar) findViewById(R.id.seekBar1);
    exportButton = (FlatButton) findViewById(R.id.button1);
    colorButton = (FlatButton) findViewById(R.id.color_btn);
    secondaryButton = (FlatButton) findViewById(R.id.button2);
    logoView = (ImageView) findViewById(R.id.watermark_logo);
    exportButton.setEnabled(false);

    logoRadio = (RadioButton) findViewById(R.id.logo);
    textOnlyRadio = (RadioButton) findViewById(R.id.textonly);
    bothRadio = (RadioButton) findViewById(R.id.both);

    /**
     * Positions of Watermark
     */
    topRadio = (RadioButton) findViewById(R.id.top);
    centerRadio = (RadioButton) findViewById(R.id.center);
    bottomRadio = (RadioButton) findViewById(R.id.bottom);

    positionGroup = (RadioGroup) findViewById(R.id.myRadioGroup);
    typeGroup = (RadioGroup) findViewById(R.id.myRadioGroup1);
    positionLayout = (LinearLayout) findViewById(R.id.positionlayout);
    selectFontButton = (FlatButton) findViewById(R.id.selectFont);
    // Both previews start at 80% opacity; later changes come through the opacity seek bar's
    // listener.
    previewText.setAlpha(0.8f);
    logoView.setAlpha(0.8f);
    // loadAd is asynchronous, so the interstitial is not ready yet when onCreate returns;
    // VideoAdListener is attached to it.
    interstitialAd = new com.google.android.gms.ads.InterstitialAd(VideoActivity.this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad_unit_id));
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new VideoAdListener(this));
    adView = (AdView) findViewById(R.id.adView);
    // The banner request marks the emulator as a test device, so runs on the emulator get test
    // ads.
    AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .build();
    adView.loadAd(adRequest1);
    // Each listener keeps this activity and works on its fields, so every view it uses must
    // already be bound above.
    selectFontButton.setOnClickListener(new ActivityCallClickListener(this));
    videoView.setOnPreparedListener(new VideoPreparedListener(this));
    typeGroup.setOnCheckedChangeListener(new WatermarkTypeChangeListener(this));
    positionGroup.setOnCheckedChangeListener(new WatermarkPositionChangeListener(this));
    seekBar.setOnSeekBarChangeListener(new WatermarkOpacityChangeListener(this));
    secondaryButton.setOnClickListener(new SecondaryClickListener(this));
    watermarkTextInput.addTextChangedListener(new WatermarkTextWatcher(this));
    exportButton.setOnClickListener(new PlayPauseClickListener(this));
    colorButton.setOnClickListener(new OpenColorPickerListener(this));

  }

  /**
   * Interstitial ad created and loaded in onCreate.
   */
  com.google.android.gms.ads.InterstitialAd interstitialAd;
  /**
   * Banner ad; the lifecycle methods check it for null before calling pause, resume or destroy.
   */
  AdView adView;

  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /**
   * The path is set and playback started again on every resume, so coming back to the screen
   * reloads the video.
   */
  @Override
  protected void onResume() {
    if (adView != null) {
      adView.resume();
    }
    if (videoView != null) {
      videoView.setVideoPath(videoPath);
      videoView.start();
      Log.e("log", "####video### ::  :: " + videoView.getHeight());

    }
    super.onResume();
  }

}
