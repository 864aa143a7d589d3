/*
 * Runs a screen of number puzzles in which the player finds the rule behind four example rows and
 * types the missing result. Setting the level text fires a watcher that fills the rows, the
 * question, the text hint and the expected answer. The digit buttons then build an entry, and
 * submitting compares it with that answer. Cash, level and highest level are kept as view text,
 * and watchers copy each into its own preferences file. One Timer runs every delayed step and
 * posts it to the UI thread, including the 50 ms restore that must run after all watchers are
 * attached.
 */
package com.ali.subhan.brainmathpuzzles;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Puzzle screen for levels 1 to 50. Game state lives in view text rather than in fields: levelInput
 * holds the current level, storeCash the cash, upLevelCount the highest level reached, hints1 the
 * answer (empty once solved), hints10 the text hint, and hintCount a per-level flag. Moving past level
 * 50 opens GameActivity2.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * A single Timer serves every delay in the screen. Its tasks run on the Timer's background
     * thread, so each one hands its view work to runOnUiThread.
     */
    public Timer timer = new Timer();
    /**
     * Holds only the TimerTask created most recently. Each scheduling site overwrites it, so it
     * cannot be used to cancel an earlier task.
     */
    public TimerTask task;
    /**
     * Loaded once in onCreate, and again 420 s after each time the video is closed. The cashGet
     * click shows it only when isAdLoaded reports true.
     */
    public RewardedVideoAd rewardedVideoAd;

    /**
     * Banner view added to banner_container_game in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    /**
     * Digit buttons for 0 and 2 to 9. The 1 button is a local in onCreate and is passed to plus1
     * instead.
     */
    public Button answerSubmitButton;
    public Button plus0;
    public Button plus2;
    public Button plus3;
    public Button plus4;
    public Button plus5;
    public Button plus6;
    public Button plus7;
    public Button plus8;
    public Button plus9;
    /**
     * Hidden until 800 ms after a correct answer. It then raises the level by one and resets the
     * screen.
     */
    public Button next;
    /**
     * Its text doubles as state. onRewardedVideoCompleted sets it to "Your Reward", and only with
     * that exact text does a tap pay 50 cash and clear it again.
     */
    public TextView freeCash;
    /**
     * Stays hidden until 20 s after a rewarded video has loaded. Tapping it plays that video.
     */
    public ImageView cashGet;
    /**
     * Costs 50 cash and puts the answer into ansPut, once per level.
     */
    public ImageView cashHint;
    /**
     * Costs 10 cash and shows the text hint in a dialog, charging again on every tap.
     */
    public ImageView cashHint10;
    /**
     * Shown with an animation whenever bonus or reward cash is credited. It is hidden again when
     * the level advances.
     */
    public ImageView bounceImage;

    /**
     * The four example rows share the form "a , b = result" and are refilled by the levelInput
     * watcher.
     */
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    /**
     * The question row ends in "?", and a correct answer replaces that character with the answer.
     */
    public TextView text_ans;

    /**
     * The player's entry, built one digit at a time. There is no length limit, and leading zeros
     * are kept, so "025" does not match "25".
     */
    public TextView ansPut;
    /**
     * Removes the last typed digit.
     */
    public ImageView ansDel;

    /**
     * Cash display, copied from storeCash on every change to it.
     */
    public TextView cashHome;
    /**
     * Current level as integer text. Setting it reloads the puzzle and saves the level.
     */
    public EditText levelInput;
    /**
     * Title label, for example "Puzzle 12".
     */
    public TextView levels;
    /**
     * Cash as integer text. Each change is mirrored to cashHome and saved under SaveCash.
     */
    public EditText storeCash;
    /**
     * Expected answer for the level. Once a correct answer has been shown for 800 ms it is set to
     * "", which marks the level as solved.
     */
    public TextView hints1;
    /**
     * Text hint shown by the cashHint10 dialog.
     */
    public TextView hints10;
    /**
     * Written only when the furthest level reached is solved. Its watcher pays the bonus and
     * advances upLevelCount.
     */
    public EditText upLevelInput;
    /**
     * Highest level reached, restored from SaveUpLevel. It is compared with levelInput to decide
     * whether a solve pays a bonus.
     */
    public TextView upLevelCount;
    /**
     * Holds "1" until the 50-cash hint is used on the current level, then "2".
     */
    public TextView hintCount;
    /**
     * Hidden in onCreate and not shown anywhere in this class.
     */
    public LinearLayout hiddenLayout;
    public ImageView diamondImage;
    /**
     * Shows "Correct" or "Wrong" for 800 ms after a submit.
     */
    public TextView result;

    /**
     * Reassigned in each afterTextChanged to the preferences file that watcher writes.
     */
    public SharedPreferences prefs;
    /**
     * Reused to open GameActivity2 once the level passes 50.
     */
    public Intent intent = new Intent();

    /**
     * Builds the screen, starts the ads, schedules the delayed restore, attaches the watchers and
     * wires every button. All of this happens on the UI thread before any Timer task can run,
     * because those tasks also post back to the UI thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView adds content, or the window
        // rejects the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game);
        // Keeps the display awake while the puzzle screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The ad library is initialised before either ad object is created or loaded.
        AudienceNetworkAds.initialize(this);

        // The banner is added to its container before loadAd, so it has a place in the layout when
        // it fills.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container_game);
        adContainer.addView(adView);
        adView.loadAd();


        // The listener is attached at the end of this block before the first loadAd, so no load
        // callback is missed.
        rewardedVideoAd = new RewardedVideoAd(this, "YOUR_REWARDED_PLACEMENT_ID");

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            // The reward icon appears 20 s after the load completes, not at once.
            @Override
            public void onAdLoaded(Ad ad) {
                task = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cashGet.setVisibility(View.VISIBLE);
                                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.reward);
                                cashGet.startAnimation(myAnim);
                            }
                        });
                    }
                };
                // 20000 ms is 20 s. Together with the 420 s reload after a close, the icon comes
                // back about 7 min 20 s after a video is closed.
                timer.schedule(task, 20000);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            // Hides the reward icon and clears its animation, then asks for a new video after a
            // fixed delay.
            @Override
            public void onRewardedVideoClosed() {
                cashGet.setAnimation(null);
                cashGet.setVisibility(View.GONE);

                // Reload the rewarded video after a delay
                task = new TimerTask() {
                    @Override
                    public void run() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rewardedVideoAd.loadAd();
                            }
                        });
                    }
                };
                // 420000 ms is 7 minutes. The reload is posted to the UI thread, like the first
                // loadAd in onCreate.
                timer.schedule(task, 420000);

            }

            // Marks the reward as earned but pays nothing here. The 50 cash is added when the
            // player taps freeCash and the handler finds this exact text.
            @Override
            public void onRewardedVideoCompleted() {
                cashGet.setAnimation(null);
                cashGet.setVisibility(View.GONE);
                freeCash.setText("Your Reward");
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.reward);
                freeCash.startAnimation(myAnim);
            }

            // A failed load schedules nothing, so cashGet stays hidden until some later load
            // succeeds.
            @Override
            public void onError(Ad ad, AdError adError) {

            }
        };

        rewardedVideoAd.setAdListener(rewardedVideoAdListener);
        // First load. Success reaches onAdLoaded above, which starts the 20 s countdown for
        // cashGet.
        rewardedVideoAd.loadAd();

        plus0 = (Button) findViewById(R.id.plus0);
        // Kept local rather than in a field, and given to plus1(Button) further down.
        Button plus1 = (Button) findViewById(R.id.plus1);
        plus2 = (Button) findViewById(R.id.plus2);
        plus3 = (Button) findViewById(R.id.plus3);
        plus4 = (Button) findViewById(R.id.plus4);
        plus5 = (Button) findViewById(R.id.plus5);
        plus6 = (Button) findViewById(R.id.plus6);
        plus7 = (Button) findViewById(R.id.plus7);
        plus8 = (Button) findViewById(R.id.plus8);
        plus9 = (Button) findViewById(R.id.plus9);

        next = (Button) findViewById(R.id.next);

        text1 = (TextView) findViewById(R.id.text1);

        text2 = (TextView) findViewById(R.id.text2);

        text3 = (TextView) findViewById(R.id.text3);

        text4 = (TextView) findViewById(R.id.text4);

        text_ans = (TextView) findViewById(R.id.text_ans);

        answerSubmitButton = (Button) findViewById(R.id.anssubmit);

        ansDel = (ImageView) findViewById(R.id.ansdel);

        ansPut = (TextView) findViewById(R.id.ansput);

        cashHome = (TextView) findViewById(R.id.cash_home);

        bounceImage = (ImageView) findViewById(R.id.imageBounce);

        freeCash = (TextView) findViewById(R.id.free_cash);

        cashHint10 = (ImageView) findViewById(R.id.cash_hint10);

        cashHint = (ImageView) findViewById(R.id.cash_hint);

        cashGet = (ImageView) findViewById(R.id.cash_get);

        diamondImage = (ImageView) findViewById(R.id.dil);

        upLevelInput = (EditText) findViewById(R.id.get_bounce);

        hintCount = (TextView) findViewById(R.id.hint);

        hints1 = (TextView) findViewById(R.id.hints1);

        hints10 = (TextView) findViewById(R.id.hints10);

        storeCash = (EditText) findViewById(R.id.store_cash);

        levelInput = (EditText) findViewById(R.id.levaals);

        levels = (TextView) findViewById(R.id.levels);

        upLevelCount = (TextView) findViewById(R.id.get_level);

        result = (TextView) findViewById(R.id.result);

        // Result, bounce image, reward icon and next button start hidden. Later events show each
        // of them.
        hiddenLayout = (LinearLayout) findViewById(R.id.hiden);
        hiddenLayout.setVisibility(View.GONE);

        result.setVisibility(View.GONE);

        bounceImage.setVisibility(View.GONE);

        cashGet.setVisibility(View.GONE);

        next.setVisibility(View.GONE);

        // Restore saved cash and level values shortly after start
        task = new TimerTask() {
            @Override
            public void run() {

                // Posted from the timer thread to the UI thread, so it runs only after onCreate
                // has returned and the watchers below are attached. Setting levelInput here therefore
                // loads the saved puzzle through its watcher, and setting storeCash re-saves the
                // cash. Where nothing has been saved yet, the default text "Data Not Found" is
                // shown, while the handlers that parse these fields expect numeric text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cash, level and highest level live in three
                        // separate preference files, each as a single string.
                        SharedPreferences sPrefs = getSharedPreferences("SaveCash", MODE_PRIVATE);
                        String stringData = sPrefs.getString("Value", "Data Not Found");
                        storeCash.setText(stringData);
                        cashHome.setText(stringData);
                        SharedPreferences sharedPreferences1 = getSharedPreferences("SaveLevel", MODE_PRIVATE);
                        String string = sharedPreferences1.getString("Level", "Data Not Found");
                        levelInput.setText(string);
                        SharedPreferences sharedPreferences2 = getSharedPreferences("SaveUpLevel", MODE_PRIVATE);
                        String string1 = sharedPreferences2.getString("UpLevel", "Data Not Found");
                        upLevelCount.setText(string1);
                        freeCash.setVisibility(View.VISIBLE);
                        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                        freeCash.startAnimation(myAnim);
                    }
                });
            }
        };
        // 50 ms is enough to push the restore past the end of onCreate. The watchers attached
        // below then react to the restored text.
        timer.schedule(task, 50);

        // After 15 s the two hint icons start the reward animation to draw attention. nextInput
        // restarts the same timing on every new level.
        task = new TimerTask() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.reward);
                        // One Animation object drives both icons, so they animate in step.
                        cashHint.startAnimation(myAnim);
                        cashHint10.startAnimation(myAnim);
                    }
                });
            }
        };
        timer.schedule(task, 15000);

        // The levelInput watcher is the only place a puzzle is loaded. Every setText on
        // levelInput, from the restore or from next, passes through it.
        levelInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The puzzle is matched by exact string, so text such as "05", "5.0" or "51" matches
            // no branch. The rows from the previous level then stay, while hintCount is still
            // reset.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The title is built from the raw text, for example "Puzzle 7".
                levels.setText("Puzzle "+levelInput.getText().toString());
                // hintCount is a per-level flag, reset to "1" whenever the level changes. The 50-cash
                // answer hint works only while it is 1 and raises it to 2. The new-level bonus is
                // paid only while it is still 1, so revealing the answer forfeits that level's
                // cash bonus, although upLevelCount still advances.
                hintCount.setText("1");

                // Fill in the hint, answer and example rows of the current level
                if(levelInput.getText().toString().equals("1")){
                    // Level 1 squares a: 5 × 5 = 25. hints1 holds the answer as text, and submit
                    // compares the typed digits against it.
                    hints10.setText("Multiply");
                    hints1.setText("25");
                    text1.setText("1 , 1 = 1");
                    text2.setText("2 , 2 = 4");
                    text3.setText("3 , 3 = 9");
                    text4.setText(" 4 , 4 = 16");
                    text_ans.setText("5 , 5 = ?");
                }
                else if(levelInput.getText().toString().equals("2")){
                    // Level 2 adds the pair: 5 + 5 = 10.
                    hints10.setText("Sum");
                    hints1.setText("10");
                    text1.setText("1 , 1 = 2");
                    text2.setText("2 , 2 = 4");
                    text3.setText("3 , 3 = 6");
                    text4.setText("4 , 4 = 8");
                    text_ans.setText("5 , 5 = ?");
                }else if(levelInput.getText().toString().equals("3")){
                    // Level 3 writes b, then a − b: for 8 , 6 that gives "6" then "2", so the
                    // answer is "62".
                    hints10.setText("Same_Column2,Subtraction");
                    hints1.setText("62");
                    text1.setText("3 , 1 = 12");
                    text2.setText("5 , 2 = 23");
                    text3.setText("7 , 3 = 34");
                    text4.setText("9 , 5 = 54");
                    text_ans.setText("8 , 6 = ?");
                }else if(levelInput.getText().toString().equals("4")){
                    // Level 4 writes a × b, then a + b: for 5 , 5 that gives "25" then "10", so
                    // the answer is "2510".
                    hints10.setText("Multiply,Sum");
                    hints1.setText("2510");
                    text1.setText("1 , 3 = 34");
                    text2.setText("2 , 4 = 86");
                    text3.setText(" 3 , 5 = 158");
                    text4.setText(" 4 , 4 = 168");
                    text_ans.setText("5 , 5 = ?");
                }else if(levelInput.getText().toString().equals("5")){
                    // Level 5 is a × a + a: 25 + 5 = 30.
                    hints10.setText("Power_Plus");
                    hints1.setText("30");
                    text1.setText("1 , 1 = 2");
                    text2.setText("2 , 2 = 6");
                    text3.setText(" 3 , 3 = 12");
                    text4.setText(" 4 , 4 = 20");
                    text_ans.setText("5 , 5 = ?");
                }else if(levelInput.getText().toString().equals("6")){
                    // Level 6 is a² − b: 81 − 6 = 75.
                    hints10.setText("Power_Subtraction");
                    hints1.setText("75");
                    text1.setText("4 , 2 = 14");
                    text2.setText("5 , 3 = 22");
                    text3.setText("6 , 4 = 32");
                    text4.setText("7 , 5 = 44");
                    text_ans.setText("9 , 6 = ?");
                }else if(levelInput.getText().toString().equals("7")){
                    // Level 7 is a² + b: 81 + 9 = 90.
                    hints10.setText("Power_Sum");
                    hints1.setText("90");
                    text1.setText("2 , 1 = 5");
                    text2.setText(" 4 , 3 = 19");
                    text3.setText(" 6 , 5 = 41");
                    text4.setText(" 8 , 7 = 71");
                    text_ans.setText("9 , 9 = ?");
                }else if(levelInput.getText().toString().equals("8")){
                    // Level 8 is a × b + a: 56 + 7 = 63.
                    hints10.setText("Multiply_Plus_BeforeRow_Column2");
                    hints1.setText("63");
                    text1.setText("3 , 4 = 15");
                    text2.setText("4 , 5 = 24");
                    text3.setText("5 , 6 = 35");
                    text4.setText("6 , 7 = 48");
                    text_ans.setText("7 , 8 = ?");
                }else if(levelInput.getText().toString().equals("9")){
                    // Level 9 writes a − b, then a + b: for 9 , 5 that gives "4" then "14", so the
                    // answer is "414".
                    hints10.setText("Subtraction,Sum");
                    hints1.setText("414");
                    text1.setText("5 , 3 = 28 ");
                    text2.setText("6 , 2 = 48 ");
                    text3.setText("7 , 6 = 113");
                    text4.setText("8 , 2 = 610");
                    text_ans.setText("9 , 5 = ?");
                }else if(levelInput.getText().toString().equals("10")){
                    // Level 10 subtracts the reversed pair: 94 − 49 = 45.
                    hints10.setText("Here 3,2 is 32 & 23_Subtraction");
                    hints1.setText("45");
                    text1.setText("3 , 2 = 09");
                    text2.setText("4 , 2 = 18");
                    text3.setText("5 , 3 = 18");
                    text4.setText("6 , 3 = 27");
                    text_ans.setText("9 , 4 = ?");
                }else if(levelInput.getText().toString().equals("11")){
                    // Level 11 is (a + b) × a: 13 × 8 = 104.
                    hints10.setText("Sum_Multiply");
                    hints1.setText("104");
                    text1.setText("2 , 3 = 10");
                    text2.setText("3 , 4 = 21");
                    text3.setText("4 , 5 = 36");
                    text4.setText("5 , 6 = 55");
                    text_ans.setText("8 , 5 = ?");
                }else if(levelInput.getText().toString().equals("12")){
                    // Level 12 is a × b + a + b: 54 + 9 + 6 = 69.
                    hints10.setText("Multiply_plus_plus");
                    hints1.setText("69");
                    text1.setText("3 , 4 = 19");
                    text2.setText("4 , 5 = 29");
                    text3.setText("5 , 6 = 41");
                    text4.setText("6 , 7 = 55");
                    text_ans.setText("9 , 6 = ?");
                }else if(levelInput.getText().toString().equals("13")){
                    // Level 13 checks out on row one: 12 + 2 + 6 + 1 = 21. The question gives 35 +
                    // 7 + 5 + 1 = 48.
                    hints10.setText("a*b+a+b+1");
                    hints1.setText("48");
                    text1.setText("2 , 6 = 21");
                    text2.setText("3 , 7 = 32");
                    text3.setText("4 , 8 = 45");
                    text4.setText("5 , 9 = 60");
                    text_ans.setText("7 , 5 = ?");
                }else if(levelInput.getText().toString().equals("14")){
                    // Level 14 is a² × b: 36 × 7 = 252.
                    hints10.setText("Power_Multiply");
                    hints1.setText("252");
                    text1.setText("2 , 3 = 12");
                    text2.setText("3 , 4 = 36");
                    text3.setText("4 , 5 = 80");
                    text4.setText(" 5 , 6 = 150");
                    text_ans.setText("6 , 7 = ?");
                }else if(levelInput.getText().toString().equals("15")){
                    // Level 15 is b² − a²: 64 − 25 = 39.
                    hints10.setText("Power_Power_Subtraction");
                    hints1.setText("39");
                    text1.setText("2 , 6 = 32");
                    text2.setText("3 , 5 = 16");
                    text3.setText("4 , 6 = 20");
                    text4.setText("5 , 7 = 24");
                    text_ans.setText("5 , 8 = ?");
                }else if(levelInput.getText().toString().equals("16")){
                    // Level 16 is a × b + b / a: 144 + 4 = 148.
                    hints10.setText("(Multiply a,b)Plus(b/a)");
                    hints1.setText("148");
                    text1.setText("2 , 10 = 25");
                    text2.setText("3 , 12 = 40");
                    text3.setText("4 , 16 = 68");
                    text4.setText("5 , 15 = 78");
                    text_ans.setText("6 , 24 = ?");
                }else if(levelInput.getText().toString().equals("17")){
                    // Level 17 is b − a / 2: 24 − 6 = 18.
                    hints10.setText("b-_a/2");
                    hints1.setText("18");
                    text1.setText("2 , 12 = 11");
                    text2.setText("4 , 14 = 12");
                    text3.setText("6 , 16 = 13");
                    text4.setText("8 , 18 = 14");
                    text_ans.setText("12 , 24 = ?");
                }else if(levelInput.getText().toString().equals("18")){
                    // Level 18 is 2b + a + b: 24 + 9 + 12 = 45.
                    hints10.setText("Column2_Multiply2_Plus_Plus");
                    hints1.setText("45");
                    text1.setText("2 , 05 = 17");
                    text2.setText("4 , 07 = 25");
                    text3.setText("6 , 09 = 33");
                    text4.setText("8 , 11 = 41");
                    text_ans.setText("9 , 12 = ?");
                }else if(levelInput.getText().toString().equals("19")){
                    hints10.setText("Power_Sum");
                    hints1.setText("25");
                    text1.setText("1 , 6 = 37");
                    text2.setText("2 , 7 = 51");
                    text3.setText("3 , 8 = 67");
                    text4.setText("5 , 9 = 86");
                    text_ans.setText("9 , 4 = ?");
                }else if(levelInput.getText().toString().equals("20")){
                    // Level 20 is √b − a: 11 − 6 = 5.
                    hints10.setText("Square root_Subtraction");
                    hints1.setText("5");
                    text1.setText("1 , 16 = 3");
                    text2.setText("2 , 25 = 3");
                    text3.setText("3 , 36 = 3");
                    text4.setText("4 , 49 = 3");
                    text_ans.setText("6 , 121 = ?");
                }else if(levelInput.getText().toString().equals("21")){
                    // Level 21 is b − a: 21 − 10 = 11.
                    hints10.setText("Subtraction");
                    hints1.setText("11");
                    text1.setText("3 , 22 = 19");
                    text2.setText("4 , 19 = 15");
                    text3.setText("5 , 24 = 19");
                    text4.setText("7 , 31 = 24");
                    text_ans.setText("10 , 21 = ?");
                }else if(levelInput.getText().toString().equals("22")){
                    // Level 22 multiplies the digit sum of a by b: 52 gives 7, and 7 × 3 = 21.
                    hints10.setText("Here 11 = 1 + 1_Multiply");
                    hints1.setText("21");
                    text1.setText("11 , 9 = 18");
                    text2.setText("13 , 5 = 20");
                    text3.setText("15 , 6 = 36");
                    text4.setText("14 , 8 = 40");
                    text_ans.setText("52 , 3 = ?");
                }else if(levelInput.getText().toString().equals("23")){
                    // Level 23 halves both and multiplies: 7 × 10 = 70.
                    hints10.setText("Division 2_Multiply");
                    hints1.setText("70");
                    text1.setText("10 , 12 = 30");
                    text2.setText("16 , 10 = 40");
                    text3.setText("10 , 16 = 40");
                    text4.setText("12 , 18 = 54");
                    text_ans.setText("14 , 20 = ?");
                }else if(levelInput.getText().toString().equals("24")){
                    // Level 24 reverses the digits of a × b: 24 becomes "42".
                    hints10.setText("Multiply_Here 12 = 21");
                    hints1.setText("42");
                    text1.setText("4 , 4 = 61");
                    text2.setText("7 , 3 = 12");
                    text3.setText("9 , 4 = 63");
                    text4.setText("3 , 5 = 51");
                    text_ans.setText("6 , 4 = ?");
                }else if(levelInput.getText().toString().equals("25")){
                    // Level 25 writes a + b, then b²: "11" then "36" gives "1136".
                    hints10.setText("Sum,Square");
                    hints1.setText("1136");
                    text1.setText("1 , 2 = 34");
                    text2.setText("2 , 3 = 59");
                    text3.setText(" 3 , 4 = 716");
                    text4.setText(" 4 , 5 = 925");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("26")){
                    hints10.setText("Here 11=1+1_Multiply");
                    hints1.setText("54");
                    text1.setText("11 , 21 = 06");
                    text2.setText("12 , 22 = 12");
                    text3.setText("13 , 23 = 20");
                    text4.setText("14 , 24 = 30");
                    text_ans.setText("15 , 45 = ?");
                }else if(levelInput.getText().toString().equals("27")){
                    // Level 27 is a × b + a: 40 + 5 = 45.
                    hints10.setText("Multiply_Plus");
                    hints1.setText("45");
                    text1.setText("1 , 4 = 5");
                    text2.setText(" 2 , 5 = 12");
                    text3.setText(" 3 , 6 = 21");
                    text4.setText(" 4 , 7 = 32");
                    text_ans.setText("5 , 8 = ?");
                }else if(levelInput.getText().toString().equals("28")){
                    // Level 28 is (a + b) × a: 15 × 7 = 105.
                    hints10.setText("Sum_Multiply");
                    hints1.setText("105");
                    text1.setText("2 , 4 = 12");
                    text2.setText("3 , 5 = 24");
                    text3.setText("4 , 6 = 40");
                    text4.setText("6 , 7 = 78");
                    text_ans.setText("7 , 8 = ?");
                }else if(levelInput.getText().toString().equals("29")){
                    hints10.setText("Multiply_Column1-1_Plus");
                    hints1.setText("62");
                    text1.setText("2 , 6 = 13");
                    text2.setText("5 , 3 = 19");
                    text3.setText("4 , 7 = 31");
                    text4.setText("6 , 4 = 29");
                    text_ans.setText("7 , 8 = ?");
                }else if(levelInput.getText().toString().equals("30")){
                    // Level 30 is a² + b²: 25 + 36 = 61.
                    hints10.setText("Square_Plus_Square");
                    hints1.setText("61");
                    text1.setText("1 , 2 = 05");
                    text2.setText("2 , 3 = 13");
                    text3.setText("3 , 4 = 25");
                    text4.setText("4 , 5 = 41");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("31")){
                    // Level 31 is a × b − (a + b): 30 − 11 = 19. The question repeats the third
                    // row.
                    hints10.setText("a*b-(a+b)");
                    hints1.setText("19");
                    text1.setText("3 , 4 = 05");
                    text2.setText("4 , 5 = 11");
                    text3.setText("5 , 6 = 19");
                    text4.setText("6 , 7 = 29");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("32")){
                    // Level 32 is √a + √b: 2 + 7 = 9.
                    hints10.setText("Square root_Plus_Square root");
                    hints1.setText("9");
                    text1.setText("4 , 09 = 5");
                    text2.setText("9 , 16 = 7");
                    text3.setText("4 , 25 = 7");
                    text4.setText("9 , 36 = 9");
                    text_ans.setText("4 , 49 = ?");
                }else if(levelInput.getText().toString().equals("33")){
                    // Level 33 is √(a + b): √49 = 7.
                    hints10.setText("Sum_Square root");
                    hints1.setText("7");
                    text1.setText("2 , 07 = 3");
                    text2.setText("3 , 01 = 2");
                    text3.setText("4 , 12 = 4");
                    text4.setText("5 , 20 = 5");
                    text_ans.setText("7 , 42 = ?");
                }else if(levelInput.getText().toString().equals("34")){
                    // Level 34 reads the pair as one number and adds a: 69 + 6 = 75.
                    hints10.setText("ab+a");
                    hints1.setText("75");
                    text1.setText("2 , 4 = 26");
                    text2.setText("3 , 5 = 38");
                    text3.setText("4 , 6 = 50");
                    text4.setText("5 , 7 = 62");
                    text_ans.setText("6 , 9 = ?");
                }else if(levelInput.getText().toString().equals("35")){
                    // Level 35 takes the square root of the joined pair: √81 = 9.
                    hints10.setText("Square root_ab");
                    hints1.setText("9");
                    text1.setText("1 , 6 = 4");
                    text2.setText("2 , 5 = 5");
                    text3.setText("3 , 6 = 6");
                    text4.setText("4 , 9 = 7");
                    text_ans.setText("8 , 1 = ?");
                }else if(levelInput.getText().toString().equals("36")){
                    // Level 36 is a × b − (a − b): 10 − 3 = 7.
                    hints10.setText("a*b-(a-b)");
                    hints1.setText("7");
                    text1.setText("3 , 1 = 1");
                    text2.setText("4 , 2 = 6");
                    text3.setText(" 5 , 4 = 19");
                    text4.setText(" 6 , 5 = 29");
                    text_ans.setText("5 , 2 = ?");
                }else if(levelInput.getText().toString().equals("37")){
                    // Level 37 is a² + √b: 25 + 8 = 33.
                    hints10.setText("Square_Plus_Square root");
                    hints1.setText("33");
                    text1.setText("1 , 16 = 05");
                    text2.setText("2 , 25 = 09");
                    text3.setText("3 , 49 = 16");
                    text4.setText("4 , 36 = 22");
                    text_ans.setText("5 , 64 = ?");
                }else if(levelInput.getText().toString().equals("38")){
                    // Level 38 is (a − b) × a: 3 × 9 = 27.
                    hints10.setText("Subtraction_Multiply");
                    hints1.setText("27");
                    text1.setText("5 , 2 = 15");
                    text2.setText("6 , 3 = 18");
                    text3.setText("7 , 2 = 35");
                    text4.setText("8 , 4 = 32");
                    text_ans.setText("9 , 6 = ?");
                }else if(levelInput.getText().toString().equals("39")){
                    // Level 39 subtracts a × b from the joined pair: 58 − 40 = 18.
                    hints10.setText("ab-a*b");
                    hints1.setText("18");
                    text1.setText("3 , 4 = 22");
                    text2.setText("4 , 5 = 25");
                    text3.setText("5 , 6 = 26");
                    text4.setText("6 , 7 = 25");
                    text_ans.setText("5 , 8 = ?");
                }else if(levelInput.getText().toString().equals("40")){
                    // Level 40 multiplies each number's digits and subtracts: 88 gives 64, 66
                    // gives 36, and 64 − 36 = 28.
                    hints10.setText("Here 44=4*4_Subtraction");
                    hints1.setText("28");
                    text1.setText("44 , 11 = 15");
                    text2.setText("55 , 22 = 21");
                    text3.setText("66 , 33 = 27");
                    text4.setText("77 , 44 = 33");
                    text_ans.setText("88 , 66 = ?");
                }else if(levelInput.getText().toString().equals("41")){
                    hints10.setText("Here 11=1 Multiply 1");
                    hints1.setText("30");
                    text1.setText("11 , 24 = 08");
                    text2.setText("12 , 25 = 20");
                    text3.setText("13 , 26 = 36");
                    text4.setText("14 , 27 = 56");
                    text_ans.setText("15 , 16 = ?");
                }else if(levelInput.getText().toString().equals("42")){
                    // Level 42 is √b − √a: 7 − 2 = 5.
                    hints10.setText("Square root_Subtraction_Square root");
                    hints1.setText("5");
                    text1.setText("4 , 09 = 1");
                    text2.setText("9 , 16 = 1");
                    text3.setText("4 , 25 = 3");
                    text4.setText("9 , 36 = 3");
                    text_ans.setText("4 , 49 = ?");
                }else if(levelInput.getText().toString().equals("43")){
                    // Level 43 is a² − b: 49 − 7 = 42.
                    hints10.setText("Square_Subtraction");
                    hints1.setText("42");
                    text1.setText("2 , 3 = 01");
                    text2.setText("3 , 2 = 07");
                    text3.setText("4 , 4 = 12");
                    text4.setText("5 , 5 = 20");
                    text_ans.setText("7 , 7 = ?");
                }else if(levelInput.getText().toString().equals("44")){
                    // Level 44 is (a − b)²: (5 − 6)² = 1.
                    hints10.setText("Subtraction_Square");
                    hints1.setText("1");
                    text1.setText("1 , 6 = 25");
                    text2.setText("2 , 5 = 09");
                    text3.setText("3 , 6 = 09");
                    text4.setText("4 , 9 = 25");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("45")){
                    // Level 45 subtracts a from the joined pair: 69 − 6 = 63.
                    hints10.setText("ab-a");
                    hints1.setText("63");
                    text1.setText("2 , 4 = 22");
                    text2.setText("3 , 5 = 32");
                    text3.setText("4 , 6 = 42");
                    text4.setText("5 , 7 = 52");
                    text_ans.setText("6 , 9 = ?");
                }else if(levelInput.getText().toString().equals("46")){
                    hints10.setText("Multiply_Plus before ans");
                    hints1.setText("90");
                    text1.setText("1 , 4 = 04");
                    text2.setText("2 , 5 = 14");
                    text3.setText("3 , 6 = 32");
                    text4.setText("4 , 7 = 60");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("47")){
                    // Level 47 writes a + b, then a − b: "15" then "3" gives "153".
                    hints10.setText("Sum_Subtraction");
                    hints1.setText("153");
                    text1.setText("4 , 3 = 71");
                    text2.setText("5 , 4 = 91");
                    text3.setText(" 6 , 5 = 111");
                    text4.setText(" 7 , 6 = 131");
                    text_ans.setText("9 , 6 = ?");
                }else if(levelInput.getText().toString().equals("48")){
                    // The level 48 question is the same pair as the third row, so its answer is
                    // that row's 7.
                    hints10.setText("Same row 3");
                    hints1.setText("7");
                    text1.setText("3 , 4 = 5");
                    text2.setText("4 , 5 = 6");
                    text3.setText("5 , 6 = 7");
                    text4.setText("6 , 7 = 8");
                    text_ans.setText("5 , 6 = ?");
                }else if(levelInput.getText().toString().equals("49")){
                    // Level 49 multiplies each number's digits and adds: 77 gives 49, 22 gives 4,
                    // and 49 + 4 = 53.
                    hints10.setText("Here 33=3*3_Sum");
                    hints1.setText("53");
                    text1.setText("33 , 44 = 25");
                    text2.setText("44 , 55 = 41");
                    text3.setText("55 , 66 = 61");
                    text4.setText("66 , 77 = 85");
                    text_ans.setText("77 , 22 = ?");
                }else if(levelInput.getText().toString().equals("50")){
                    // Level 50 takes the square root of the joined pair and multiplies by 5: √64 =
                    // 8, and 8 × 5 = 40.
                    hints10.setText("Square root(ab)_Multiply5");
                    hints1.setText("40");
                    text1.setText("1 , 6 = 20");
                    text2.setText("2 , 5 = 25");
                    text3.setText("3 , 6 = 30");
                    text4.setText("4 , 9 = 35");
                    text_ans.setText("6 , 4 = ?");
                }


            }

            // Saves every edit, even one that matched no branch. When next moves from 50 to 51,
            // "51" is stored before GameActivity2 opens.
            @Override
            public void afterTextChanged(Editable s) {
                prefs = getSharedPreferences("SaveLevel", MODE_PRIVATE);
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString("Level", levelInput.getText().toString());
                edits.apply();
            }
        });

        // The checks run in order: a solved level shows the completed dialog, then cash of at
        // least 50 is needed, then hintCount must still be 1. Once the hint is used, further taps
        // do nothing and charge nothing.
        cashHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hints1.getText().toString().equals("")) {
                    showAlreadyCompletedDialog(GameActivity.this);

                } else if(Double.parseDouble(storeCash.getText().toString()) > 49){

                    if(Double.parseDouble(hintCount.getText().toString()) == 1) {
                        // Fills in the entry but does not submit it. The player still presses
                        // submit, and since hintCount is now 2, that solve pays no bonus.
                        ansPut.setText(hints1.getText());
                        hintCount.setText(String.valueOf((long) (Double.parseDouble((hintCount.getText().toString())) + 1)));
                        // For example, cash 120 becomes 70, stored as integer text through the
                        // long cast.
                        storeCash.setText(String.valueOf((long) (Double.parseDouble (storeCash.getText().toString()) - 50)));
                    }

                } else {

                    showNoBalanceDialog(GameActivity.this);

                }
            }
        });

        // Needs at least 10 cash (more than 9). There is no per-level limit, so every tap charges
        // 10 again.
        cashHint10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (hints1.getText().toString().equals("")) {
                    showAlreadyCompletedDialog(GameActivity.this);

                } else if(Double.parseDouble(storeCash.getText().toString()) > 9){

                    // show() returns at once, so the 10 cash below is taken while the dialog is
                    // still open.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(GameActivity.this);
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle("Hint");
                    alertDialog.setMessage(hints10.getText());
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();

                    storeCash.setText(String.valueOf((long) (Double.parseDouble (storeCash.getText().toString()) - 10)));
                } else {
                    showNoBalanceDialog(GameActivity.this);
                }

            }
        });

        // Every change is mirrored and saved, including the restore from preferences, which writes
        // the same value back.
        storeCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the visible cash in step with the stored cash.
                cashHome.setText(storeCash.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                prefs = getSharedPreferences("SaveCash", MODE_PRIVATE);
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString("Value", storeCash.getText().toString());
                edits.apply();
            }
        });

        // Fires only when a solve reaches a new highest level. onTextChanged runs the celebration
        // and pays the bonus, and afterTextChanged then advances upLevelCount.
        upLevelInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The celebration plays even when no bonus is paid because the answer hint was
                // used.
                bounceImage.setVisibility(View.VISIBLE);
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gift_image);
                bounceImage.startAnimation(myAnim);
                Animation myAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                cashHome.startAnimation(myAnim1);
                diamondImage.startAnimation(myAnim1);

                // Bonus cash depends on the level range
                if(Double.parseDouble(hintCount.getText().toString()) == 1){

                    // The bonus grows with the level range: 20 below 51, 30 from 51 to 100, and 40
                    // from 101 to 200. Here levels only go up to 50, so for example cash 35
                    // becomes 55.
                    if(Double.parseDouble(levelInput.getText().toString())<51) {

                        storeCash.setText(String.valueOf((long) (Double.parseDouble(storeCash.getText().toString()) + 20)));
                    }else if(Double.parseDouble(levelInput.getText().toString())>50 & Double.parseDouble(levelInput.getText().toString())<101){

                        storeCash.setText(String.valueOf((long) (Double.parseDouble(storeCash.getText().toString()) + 30)));
                    }else if(Double.parseDouble(levelInput.getText().toString())>100 & Double.parseDouble(levelInput.getText().toString())<201){
                        storeCash.setText(String.valueOf((long) (Double.parseDouble(storeCash.getText().toString()) + 40)));
                    }else {
                        // Leaves only onTextChanged. afterTextChanged still runs, so upLevelCount
                        // advances even when no range matches.
                        return;
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                // afterTextChanged runs after onTextChanged for the same edit, so the bonus is
                // credited before upLevelCount advances. upLevelCount is raised by one, and the
                // upLevelInput text, which equals the raised value, is stored as UpLevel.
                upLevelCount.setText(String.valueOf((long) (Double.parseDouble(upLevelCount.getText().toString()) + 1)));
                prefs = getSharedPreferences("SaveUpLevel", MODE_PRIVATE);
                SharedPreferences.Editor edits = prefs.edit();
                edits.putString("UpLevel", upLevelInput.getText().toString());
                edits.apply();

            }

        });

        // Attaches all click handlers. They depend on the views found above, so these calls must
        // stay after the findViewById block.
        plus0();

        plus1(plus1);

        plus2();

        plus3();

        plus4();

        plus5();

        plus6();

        plus7();

        plus8();

        plus9();

        nextInput();

        ansDel();

        ansSubmit();

        freeCash();

        rewardVideo();

    }

    /**
     * Static helper that needs the activity only as the dialog's context. The dialog cannot be
     * dismissed by back or an outside tap, and OK simply closes it.
     */
    public static void showAlreadyCompletedDialog(GameActivity activity) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Message");
        alertDialog.setMessage("This level already completed.");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Uses the current cash text as the title, so the dialog shows the balance that fell short.
     */
    public static void showNoBalanceDialog(GameActivity activity) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.dil);
        alertDialog.setTitle(activity.storeCash.getText());
        alertDialog.setMessage("You have no enough balance");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Each digit handler appends its digit to the end of ansPut. plus1 to plus9 follow the same
     * pattern.
     */
    void plus0() {

        plus0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("0").toString());
            }
        });
    }

    /**
     * Takes the button as a parameter because plus1 has no field.
     */
    void plus1(Button plus1) {

        plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("1").toString());
            }
        });
    }

    void plus2() {

        plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("2").toString());
            }
        });

    }

    void plus3() {

        plus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("3").toString());
            }
        });

    }

    void plus4() {

        plus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("4").toString());
            }
        });

    }

    void plus5() {

        plus5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("5").toString());
            }
        });

    }

    void plus6() {

        plus6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("6").toString());
            }
        });

    }

    void plus7() {

        plus7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("7").toString());
            }
        });

    }

    void plus8() {

        plus8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("8").toString());
            }
        });

    }

    void plus9() {

        plus9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ansPut.setText(new StringBuilder().append(ansPut.getText().toString()).append("9").toString());
            }
        });

    }

    /**
     * Raises the level and either opens GameActivity2 after level 50 or resets the screen for the
     * new puzzle.
     */
    void nextInput() {

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Arithmetic goes through Double and back to long so the text stays a plain
                // integer: "10" becomes 11.0 and then "11". String.valueOf on the double would
                // give "11.0", which would match none of the equals checks in the levelInput watcher.
                levelInput.setText(String.valueOf((long) (Double.parseDouble(levelInput.getText().toString()) + 1)));

                // The watcher has already run during setText, so by this check the new puzzle (or
                // no puzzle, for 51) is in place.
                if(Double.parseDouble(levelInput.getText().toString()) > 50){

                    // finish() removes this screen, so back from GameActivity2 does not return
                    // here.
                    intent.setClass(getApplication(), GameActivity2.class);
                    startActivity(intent);
                    finish();

                }else{


                // Hidden until the next correct answer.
                next.setVisibility(View.GONE);

                // Clears any leftover entry so the new puzzle starts empty.
                ansPut.setText("");

                // Undoes the green colour set on a correct answer.
                text_ans.setTextColor(Color.parseColor("#ffffff"));
                bounceImage.setVisibility(View.GONE);
                freeCash.setVisibility(View.VISIBLE);
                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                freeCash.startAnimation(myAnim);

                Animation myAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                text1.startAnimation(myAnim1);
                text2.startAnimation(myAnim1);
                text3.startAnimation(myAnim1);
                text4.startAnimation(myAnim1);
                text_ans.startAnimation(myAnim1);

                // Stops the hint icon animations, then restarts them 15 s later, the same timing
                // as at startup.
                cashHint.setAnimation(null);
                cashHint10.setAnimation(null);
                task = new TimerTask() {
                    @Override
                    public void run() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.reward);
                                cashHint.startAnimation(myAnim);
                                cashHint10.startAnimation(myAnim);
                            }
                        });
                    }
                };
                timer.schedule(task, 15000);
            }
            }
        });
    }

    /**
     * Removes the last character. An empty entry is left as it is.
     */
    void ansDel() {

        ansDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ansPut.getText().length() > 0) {

                    String str = ansPut.getText().toString();

                    ansPut.setText(str.substring(0, str.length() - 1));
                }
            }
        });
    }

    /**
     * An empty entry is ignored. On a solved level, submit shows the completed dialog. Otherwise a
     * correct entry gives "Correct" and possibly a bonus, and a wrong one gives "Wrong" and a
     * 5-cash charge.
     */
    void ansSubmit() {

        answerSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ansPut.getText().length() > 0) {

                    if (hints1.getText().toString().equals("")) {
                        showAlreadyCompletedDialog(GameActivity.this);

                    } else {

                        // Compares the typed entry with the stored answer text.
                        if (ansPut.getText().equals(hints1.getText())) {

                            freeCash.setAnimation(null);
                            freeCash.setVisibility(View.GONE);

                            // Replace the trailing "?" with the answer
                            String str = text_ans.getText().toString();
                            // Drops the final "?" and appends the answer, so "5 , 5 = ?" becomes
                            // "5 , 5 = 25".
                            text_ans.setText(str.substring(0, str.length() - 1));
                            text_ans.setText(text_ans.getText().toString() + hints1.getText().toString());
                            // Shown green until nextInput sets it back to white.
                            text_ans.setTextColor(Color.parseColor("#03c03c"));

                            result.setText("Correct");
                            result.setVisibility(View.VISIBLE);
                            result.setPressed(false);
                            // After 800 ms, clearing hints1 marks the level solved. From then on,
                            // both hint buttons and submit show the completed dialog until next
                            // loads a new answer.
                            task = new TimerTask() {
                                @Override
                                public void run() {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            result.setVisibility(View.GONE);
                                            next.setVisibility(View.VISIBLE);
                                            hints1.setText("");
                                        }
                                    });
                                }
                            };
                            timer.schedule(task, 800);

                            // Only the furthest level reached pays a bonus. When the current
                            // level equals upLevelCount, writing upLevelCount + 1 into upLevelInput fires
                            // its watcher, which adds the bonus cash and then advances
                            // upLevelCount. Replaying an earlier level leaves upLevelInput untouched.
                            // For example, level 3 with upLevelCount 3 writes "4", and upLevelCount
                            // becomes 4.
                            if(Double.parseDouble(levelInput.getText().toString())==Double.parseDouble(upLevelCount.getText().toString())){
                                upLevelInput.setText(String.valueOf((long) (Double.parseDouble(upLevelCount.getText().toString()) + 1)));
                            }

                        } else {

                            // The charge applies only when cash is above 5: 12 becomes 7, while 5
                            // stays 5.
                            if(Double.parseDouble(storeCash.getText().toString())>5){

                            storeCash.setText(String.valueOf((long) (Double.parseDouble (storeCash.getText().toString()) - 5)));

                            }

                            freeCash.setAnimation(null);
                            freeCash.setVisibility(View.GONE);

                            result.setText("Wrong");
                            result.setVisibility(View.VISIBLE);
                            result.setPressed(true);
                            // After 800 ms the result hides and the gift label returns with its
                            // animation.
                            task = new TimerTask() {
                                @Override
                                public void run() {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            result.setVisibility(View.GONE);
                                            freeCash.setVisibility(View.VISIBLE);
                                            Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                                            freeCash.startAnimation(myAnim);

                                        }
                                    });
                                }
                            };
                            timer.schedule(task, 800);

                        }

                    }

                    // The entry is cleared after every non-empty submit, whatever the outcome.
                    ansPut.setText("");

                }

            }
        });

    }

    /**
     * Pays 50 once per completed video. Clearing the text means a second tap fails the equals
     * check, and nothing is paid until onRewardedVideoCompleted sets the text again. For example,
     * cash 40 becomes 90.
     */
    void freeCash() {

        freeCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (freeCash.getText().toString().equals("Your Reward")) {

                    storeCash.setText(String.valueOf((long) (Double.parseDouble((storeCash.getText().toString())) + 50)));
                    freeCash.setText("");
                    freeCash.setAnimation(null);
                    bounceImage.setVisibility(View.VISIBLE);
                    Animation myAnimImg = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gift_image);
                    bounceImage.startAnimation(myAnimImg);
                    Animation myAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                    cashHome.startAnimation(myAnim1);
                    diamondImage.startAnimation(myAnim1);
                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                    freeCash.startAnimation(myAnim);

                }

            }
        });

    }

    /**
     * Does nothing when no video is loaded, for example right after a close and before the 420 s
     * reload.
     */
    void rewardVideo() {

        cashGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardedVideoAd.isAdLoaded()) {
                    rewardedVideoAd.show();
                }
            }
        });

    }

    /**
     * Timer.cancel drops queued tasks such as the pending hint animation or ad reload. A cancelled
     * Timer cannot schedule again.
     */
    @Override
    protected void onDestroy() {
        // Pending timer tasks and both ads would otherwise outlive the closed screen.
        timer.cancel();
        adView.destroy();
        rewardedVideoAd.destroy();
        super.onDestroy();
    }
}
