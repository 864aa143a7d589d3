/*
 * Runs puzzles 51 to 100 of a number-pattern game. Each puzzle shows four solved triples and one
 * unsolved triple; the player types digits, submits, and a correct answer reveals a Next button
 * that advances the level. Cash, the current level and the highest unlocked level live in three
 * SharedPreferences files, and text watchers on cashInput, levelInput and upLevelInput write them
 * back on every change. Setting one of those fields is therefore how the rest of the class saves
 * state and triggers rewards or puzzle loading. One shared Timer schedules the delayed UI steps,
 * and passing level 100 hands control to GameActivity3.
 */
package com.ali.subhan.brainmathpuzzles;

import android.annotation.SuppressLint;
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
 * Game state is kept in view text rather than in plain fields. correctAnswer holds the expected
 * answer and becomes empty once the level is solved, and hintCount reads "1" until the reveal hint
 * is bought. upLevelCount holds the highest unlocked level. Numeric values are read with
 * Double.parseDouble and written back as long strings, so the texts these listeners read must hold
 * numbers when they run.
 */
public class GameActivity2 extends AppCompatActivity {
    /**
     * Reused for the single navigation to GameActivity3; only its target class is set before
     * starting it.
     */
    public Intent intent = new Intent();
    /**
     * Created and loaded in onCreate and released in onDestroy. Its listener decides when the
     * reward button appears and when the free-cash prompt turns into a claimable reward.
     */
    public RewardedVideoAd rewardedVideoAd;
    public AdView bannerAdView;
    public TextView answerView, correctAnswer, hintText, hintCount, upLevelCount, cashHomeView, freeCashView,
            answerText, resultText, equation1,equation2, equation3, equation4;
    public EditText cashInput, levelInput, upLevelInput;
    public  TextView levelLabel ;
    public Button  submitButton;
    public ImageView  deleteButton,  giftImage, hintButton, hint10Button,  rewardAdButton, diamondImage;
    /**
     * Reassigned by each text watcher to the preferences file that watcher writes, so it carries
     * no meaning between calls.
     */
    public SharedPreferences prefs;
    /**
     * A single background timer thread runs every delayed step of this screen. Cancelling it in
     * onDestroy drops all tasks that are still waiting.
     */
    public Timer timer = new Timer();
    /**
     * Points only at the most recently created task. Earlier tasks stay scheduled on the timer
     * after this field is overwritten, because replacing the reference does not cancel them.
     */
    public TimerTask pendingTask;
    public Button nextButton, digit0Button, digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button;
    public Button digit7Button, digit8Button, digit9Button;
    /**
     * Set to GONE during setup and not shown again anywhere in this class.
     */
    public LinearLayout hiddenLayout;

    /**
     * Builds the screen in a fixed order: window flags, layout, ads, view lookups, initial
     * visibility, the delayed load of saved state, then every listener. The saved state can only
     * arrive after the listeners are attached, because that load is posted to the main thread and
     * so runs after this method returns.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and fullscreen flag are set before setContentView, since window
        // features have to be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game2);
        // Keeps the display awake while this window is showing, so a long think over a puzzle does
        // not dim the screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The Audience Network SDK is initialised before either ad object below is created or
        // asked to load.
        AudienceNetworkAds.initialize(this);
        // Instantiate an AdView view
        bannerAdView =new AdView(this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_game2);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);
        // Request an ad
        bannerAdView.loadAd();

        // The rewarded ad runs in a cycle. It loads, waits 20 s, then offers the button. After the
        // video is closed it waits 7 minutes and loads again, which brings the cycle back to
        // onAdLoaded.
        rewardedVideoAd = new RewardedVideoAd(this, "YOUR_REWARDED_PLACEMENT_ID");
        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                pendingTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rewardAdButton.setVisibility(View.VISIBLE);
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.reward);
                                rewardAdButton .startAnimation(animation);
                            }
                        });
                    }
                };
                timer.schedule(pendingTask, 20000);

            }

            @Override

            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Called when an ad impression is logged.
            }

            @Override
            public void onRewardedVideoClosed() {

                rewardAdButton.setAnimation(null);
                rewardAdButton.setVisibility(View.GONE);
                pendingTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // loadAd is posted to the main thread like the other delayed view
                                // work rather than being called from the timer thread.
                                rewardedVideoAd.loadAd();
                            }
                        });
                    }
                };
                timer.schedule(pendingTask, 420000);
            }

            @Override
            public void onRewardedVideoCompleted() {
                rewardAdButton.setAnimation(null);
                rewardAdButton.setVisibility(View.GONE);
                freeCashView.setText("Your Reward");
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.reward);
                freeCashView.startAnimation(animation);

            }
        };

        // The listener is attached before the first load so that the load result reaches
        // onAdLoaded or onError.
        rewardedVideoAd.setAdListener(listener);
        rewardedVideoAd.loadAd();

        // The ten digit keys; each click listener below appends its own digit to answerView.
        digit0Button = (Button) findViewById(R.id.plus02);
        digit1Button = (Button) findViewById(R.id.plus12);
        digit2Button = (Button) findViewById(R.id.plus22);
        digit3Button = (Button) findViewById(R.id.plus32);
        digit4Button = (Button) findViewById(R.id.plus42);
        digit5Button = (Button) findViewById(R.id.plus52);
        digit6Button = (Button) findViewById(R.id.plus62);
        digit7Button = (Button) findViewById(R.id.plus72);
        digit8Button = (Button) findViewById(R.id.plus82);
        digit9Button = (Button) findViewById(R.id.plus92);

        // answerView collects the typed answer. Submit compares it with correctAnswer, and the
        // reveal hint fills it directly.
        answerView= (TextView) findViewById(R.id.ansput2);
        submitButton= (Button)findViewById(R.id.anssubmit2);
        resultText= (TextView)findViewById(R.id.result2);

        nextButton =findViewById(R.id.next2);
        hiddenLayout= findViewById(R.id.hiden2);
        // correctAnswer and hintText are filled per level by the level watcher and read back by
        // the hint and submit listeners. hintCount gates the reveal hint and the level reward.
        correctAnswer =(TextView) findViewById(R.id.hints12);
        hintText =(TextView) findViewById(R.id.hints102);
        hintCount =(TextView) findViewById(R.id.hint2);
        // upLevelCount holds the highest unlocked level. cashInput, levelInput and upLevelInput
        // are the three fields whose watchers persist state.
        upLevelCount =(TextView) findViewById(R.id.get_level2);
        cashInput =(EditText) findViewById(R.id.store_cash2);
        levelInput =(EditText) findViewById(R.id.levaals2);
        upLevelInput =(EditText) findViewById(R.id.get_bounce2);
        levelLabel =(TextView) findViewById(R.id.levels2);
        cashHomeView =(TextView)findViewById(R.id.cash_home2);
        freeCashView =(TextView) findViewById(R.id.free_cash2);
        rewardAdButton =findViewById(R.id.cash_get2);
        giftImage =(ImageView) findViewById(R.id.imageBounce2);
        diamondImage =(ImageView) findViewById(R.id.dil2);
        // The four solved example lines for the current puzzle. answerText holds the unsolved line
        // that ends in "?".
        equation1= (TextView) findViewById(R.id.text12);
        equation2= (TextView) findViewById(R.id.text22);
        equation3= (TextView) findViewById(R.id.text32);
        equation4= (TextView) findViewById(R.id.text42);
        deleteButton =(ImageView)findViewById(R.id.ansdel2);
        answerText =(TextView) findViewById(R.id.text_ans2);
        cashHomeView =(TextView)findViewById(R.id.cash_home2);
        hint10Button =findViewById(R.id.cash_hint102);
        hintButton =findViewById(R.id.cash_hint2);
        // Views that only appear after an event start hidden: the gift image, the result text, the
        // Next button and the reward button.
        giftImage.setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        rewardAdButton.setVisibility(View.GONE);

        // Load the saved cash, level and up-level values
        pendingTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The three values come from separate preference files, each under its own
                        // key. Writing cashInput and levelInput here fires their watchers, so the
                        // cash is saved straight back and the puzzle for the loaded level is
                        // filled in. upLevelCount is a plain TextView with no watcher, so setting
                        // it only displays the value.
                        SharedPreferences sharedPrefs = getSharedPreferences("SaveCash", MODE_PRIVATE);
                        String cash = sharedPrefs.getString("Value", "Data Not Found");
                        cashInput.setText(cash);
                        cashHomeView.setText(cash);

                        SharedPreferences sharedPrefs2 = getSharedPreferences("SaveLevel", MODE_PRIVATE);
                        String level = sharedPrefs2.getString("Level", "Data Not Found");
                        levelInput.setText(level);

                        SharedPreferences sharedPrefs3 = getSharedPreferences("SaveUpLevel", MODE_PRIVATE);
                        String getUpLevel = sharedPrefs3.getString("UpLevel", "Data Not Found");
                        upLevelCount.setText(getUpLevel);

                        // Once the saved state is in place, the free-cash view is shown with the
                        // gift animation.
                        freeCashView.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.get_gift);
                        freeCashView.startAnimation(animation);
                    }
                });
            }
        };
        // The body goes through runOnUiThread, so even with only a 50 ms delay it cannot run
        // before onCreate has returned and every watcher below is attached.
        timer.schedule(pendingTask, 50);

        // Draws attention to both hint buttons 15 s into the first puzzle; one animation object is
        // started on both views.
        pendingTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.reward);
                        hintButton.startAnimation(animation);
                        hint10Button.startAnimation(animation);
                    }
                });
            }
        };
        timer.schedule(pendingTask, 15000);

        // Persists the level and switches the puzzle whenever levelInput changes, whether the
        // change comes from the startup load or from the Next button.
        levelInput.addTextChangedListener(new TextWatcher() {
            // Stores the current text under key Level in SaveLevel on every change. apply writes
            // it asynchronously, so this does not block the UI thread.
            public void afterTextChanged(Editable s) {
                prefs = GameActivity2.this.getSharedPreferences("SaveLevel", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("Level", levelInput.getText().toString());
                editor.apply();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Updates the "Puzzle N" label and resets the reveal-hint counter to "1" on every
            // level change. That allows one paid reveal per level and makes the level eligible for
            // the unlock reward again. The chain of exact string comparisons only covers "51" to
            // "100"; any other text leaves the previous puzzle views and answer in place.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                levelLabel.setText("Puzzle "+levelInput.getText().toString());
                hintCount.setText("1");

                // Each branch sets the hint, the expected answer, four examples and the question.
                // For "51" every line is a × b + c: 3 × 2 + 4 = 10, 4 × 3 + 5 = 17, and for the
                // question 7 × 6 + 8 = 50, which is the stored answer.
                if (levelInput.getText().toString().equals("51")){
                    hintText.setText("Multiply_Plus");
                    correctAnswer.setText("50");
                    equation1.setText("3 , 2 , 4 = 10");
                    equation2.setText("4 , 3 , 5 = 17");
                    equation3.setText("5 , 4 , 6 = 26");
                    equation4.setText("6 , 5 , 7 = 37");
                    answerText.setText("7 , 6 , 8 = ?");
                }
                else if (levelInput.getText().toString().equals("52")){
                    // For "52" the rule is (a + b) × c: (3 + 2) × 4 = 20, (4 + 3) × 5 = 35, and
                    // the answer is (7 + 6) × 8 = 104.
                    hintText.setText("Sum_Multiply");
                    correctAnswer.setText("104");
                    equation1.setText("3 , 2 , 4 = 20");
                    equation2.setText("4 , 3 , 5 = 35");
                    equation3.setText("5 , 4 , 6 = 54");
                    equation4.setText("6 , 5 , 7 = 77");
                    answerText.setText("7 , 6 , 8 = ?");

                }
                else if (levelInput.getText().toString().equals("53")){
                    hintText.setText("Multiply_Plus");
                    correctAnswer.setText("55");
                    equation1.setText("3 , 2 , 4 = 11");
                    equation2.setText("4 , 3 , 5 = 19");
                    equation3.setText("5 , 4 , 6 = 29");
                    equation4.setText("6 , 5 , 7 = 41");
                    answerText.setText("7 , 6 , 8 = ?");

                }
                else if (levelInput.getText().toString().equals("54")){
                    hintText.setText("Multiply_Subtraction");
                    correctAnswer.setText("39");
                    equation1.setText("4 , 2 , 3 = 2");
                    equation2.setText("5 , 4 , 3 = 7");
                    equation3.setText(" 6 , 5 , 4 = 14");
                    equation4.setText(" 7 , 6 , 4 = 17");
                    answerText.setText("9 , 8 , 6 = ?");

                }

                else if (levelInput.getText().toString().equals("55")){
                    hintText.setText("Sum_Subtraction");
                    correctAnswer.setText("5");
                    equation1.setText("5 , 2 , 4 = 3");
                    equation2.setText("6 , 3 , 5 = 4");
                    equation3.setText("7 , 4 , 2 = 9");
                    equation4.setText("8 , 5 , 7 = 6");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("56")){
                    hintText.setText("Multiply_Division");
                    correctAnswer.setText("21");
                    equation1.setText("6 , 2 , 4 = 03");
                    equation2.setText("7 , 6 , 2 = 21");
                    equation3.setText("8 , 4 , 2 = 16");
                    equation4.setText("9 , 5 , 3 = 15");
                    answerText.setText("7 , 9 , 3 = ?");

                }


                else if (levelInput.getText().toString().equals("57")){
                    // For "57" all three numbers are multiplied: 3 × 2 × 4 = 24 and 7 × 6 × 2 =
                    // 84.
                    hintText.setText("Multiply_Multiply");
                    correctAnswer.setText("84");
                    equation1.setText("3 , 2 , 4 = 24");
                    equation2.setText("4 , 3 , 5 = 60");
                    equation3.setText("5 , 4 , 3 = 60");
                    equation4.setText("6 , 5 , 3 = 90");
                    answerText.setText("7 , 6 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("58")){
                    hintText.setText("Division_Multiply");
                    correctAnswer.setText("14");
                    equation1.setText("3 , 8 , 4 = 6");
                    equation2.setText("2 , 9 , 3 = 6");
                    equation3.setText("1 , 8 , 2 = 4");
                    equation4.setText("4 , 6 , 3 = 8");
                    answerText.setText("7 , 4 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("59")){
                    // For "59" the rule is a² + b² + c: 1 + 4 + 4 = 9, 25 + 16 + 6 = 47, and the
                    // answer is 9 + 36 + 9 = 54. The leading zero in "09" is only in the displayed
                    // text.
                    hintText.setText("Square_Plus_Square_Plus");
                    correctAnswer.setText("54");
                    equation1.setText("1 , 2 , 4 = 09");
                    equation2.setText("2 , 3 , 5 = 18");
                    equation3.setText("5 , 4 , 6 = 47");
                    equation4.setText("6 , 5 , 7 = 68");
                    answerText.setText("3 , 6 , 9 = ?");

                }


                else if (levelInput.getText().toString().equals("60")){
                    // For "60" the rule is a × b + b × c: 3 × 2 + 2 × 4 = 14, and the answer is 7
                    // × 6 + 6 × 8 = 42 + 48 = 90.
                    hintText.setText("a Multiply b_Plus b Multiply c");
                    correctAnswer.setText("90");
                    equation1.setText("3 , 2 , 4 = 14");
                    equation2.setText("4 , 3 , 5 = 27");
                    equation3.setText("5 , 4 , 6 = 44");
                    equation4.setText("6 , 5 , 7 = 65");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("61")){
                    // For "61" the three numbers are squared and summed: 1 + 4 + 9 = 14, and the
                    // answer is 25 + 36 + 49 = 110.
                    hintText.setText("Square_Sum");
                    correctAnswer.setText("110");
                    equation1.setText("1 , 2 , 3 = 14");
                    equation2.setText("2 , 3 , 4 = 29");
                    equation3.setText("3 , 4 , 5 = 50");
                    equation4.setText("4 , 5 , 6 = 77");
                    answerText.setText("5 , 6 , 7 = ?");

                }

                else if (levelInput.getText().toString().equals("62")){
                    hintText.setText("Square_Sum");
                    correctAnswer.setText("77");
                    equation1.setText("3 , 2 , 4 = 21");
                    equation2.setText("4 , 3 , 5 = 32");
                    equation3.setText("5 , 4 , 6 = 45");
                    equation4.setText("6 , 5 , 7 = 60");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("63")){
                    hintText.setText("a Multiply c_Puls_b Multiply c");
                    correctAnswer.setText("88");
                    equation1.setText("3 , 2 , 4 = 20");
                    equation2.setText("4 , 3 , 5 = 35");
                    equation3.setText("5 , 3 , 6 = 48");
                    equation4.setText("6 , 2 , 7 = 56");
                    answerText.setText("7 , 4 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("64")){
                    hintText.setText("Square_Subtraction_Plus");
                    correctAnswer.setText("19");
                    equation1.setText("3 , 1 , 4 = 12");
                    equation2.setText("4 , 2 , 5 = 17");
                    equation3.setText("5 , 3 , 6 = 22");
                    equation4.setText("6 , 4 , 7 = 47");
                    answerText.setText("6 , 5 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("65")){
                    hintText.setText("(Square root(a+b))-c");
                    correctAnswer.setText("4");
                    equation1.setText("1 , 03 , 1 = 1");
                    equation2.setText("2 , 07 , 1 = 2");
                    equation3.setText("3 , 13 , 2 = 2");
                    equation4.setText("4 , 32 , 3 = 3");
                    answerText.setText("9 , 27 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("66")){
                    hintText.setText("a Plus b_Subtraction_a Plus c");
                    correctAnswer.setText("4");
                    equation1.setText("6 , 4 , 1 = 3");
                    equation2.setText("7 , 5 , 2 = 3");
                    equation3.setText("8 , 6 , 4 = 2");
                    equation4.setText("9 , 7 , 5 = 2");
                    answerText.setText("7 , 6 , 2 = ?");

                }


                else if (levelInput.getText().toString().equals("67")){
                    hintText.setText("Sum_Square_Subtraction");
                    correctAnswer.setText("62");
                    equation1.setText("3 , 2 , 4 = 3");
                    equation2.setText("4 , 3 , 5 = 8");
                    equation3.setText(" 5 , 4 , 6 = 15");
                    equation4.setText(" 6 , 5 , 7 = 24");
                    answerText.setText("7 , 8 , 9 = ?");

                }


                else if (levelInput.getText().toString().equals("68")){
                    hintText.setText("a Plus c_Subtraction_a Plus b");
                    correctAnswer.setText("4");
                    equation1.setText("3 , 4 , 5 = 1");
                    equation2.setText("4 , 5 , 6 = 1");
                    equation3.setText("5 , 6 , 7 = 1");
                    equation4.setText("6 , 7 , 8 = 1");
                    answerText.setText("7 , 4 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("69")){
                    hintText.setText("(Square root(b+c))-a");
                    correctAnswer.setText("4");
                    equation1.setText("1 , 1 , 03 = 1");
                    equation2.setText("1 , 2 , 07 = 2");
                    equation3.setText("2 , 3 , 13 = 2");
                    equation4.setText("2 , 4 , 32 = 4");
                    answerText.setText("4 , 8 , 56 = ?");

                }


                else if (levelInput.getText().toString().equals("70")){
                    hintText.setText("Square_Subtraction_Plus");
                    correctAnswer.setText("77");
                    equation1.setText("1 , 2 , 3 = 06");
                    equation2.setText("2 , 3 , 4 = 11");
                    equation3.setText("3 , 4 , 5 = 18");
                    equation4.setText("4 , 5 , 6 = 27");
                    answerText.setText("7 , 6 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("71")){
                    hintText.setText("Sum_Square");
                    correctAnswer.setText("51");
                    equation1.setText("3 , 2 , 4 = 11");
                    equation2.setText("4 , 3 , 5 = 18");
                    equation3.setText("5 , 4 , 6 = 27");
                    equation4.setText("6 , 5 , 7 = 38");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("72")){
                    hintText.setText("Square_Plus_Square_Subtraction");
                    correctAnswer.setText("26");
                    equation1.setText("3 , 2 , 1 = 12");
                    equation2.setText("4 , 3 , 2 = 23");
                    equation3.setText("5 , 4 , 3 = 38");
                    equation4.setText("6 , 5 , 4 = 57");
                    answerText.setText("5 , 3 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("73")){
                    hintText.setText("a Multiply b_Subtraction b Multiply c");
                    correctAnswer.setText("24");
                    equation1.setText("3 , 2 , 1 = 4");
                    equation2.setText("4 , 3 , 2 = 6");
                    equation3.setText("5 , 4 , 3 = 8");
                    equation4.setText(" 6 , 5 , 4 = 10");
                    answerText.setText("7 , 6 , 3 = ?");

                }

                else if (levelInput.getText().toString().equals("74")){
                    hintText.setText("b Multiply c_Subtraction_a Multiply c");
                    correctAnswer.setText("24");
                    equation1.setText("1 , 2 , 4 = 4");
                    equation2.setText("2 , 3 , 5 = 5");
                    equation3.setText("3 , 4 , 6 = 6");
                    equation4.setText("4 , 5 , 7 = 7");
                    answerText.setText("3 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("75")){
                    hintText.setText("(Square root(a+b))+c");
                    correctAnswer.setText("15");
                    equation1.setText("1 , 03 , 4 = 6");
                    equation2.setText("2 , 07 , 5 = 8");
                    equation3.setText("3 , 13 , 3 = 7");
                    equation4.setText("4 , 32 , 2 = 8");
                    answerText.setText("7 , 57 , 7 = ?");

                }


                else if (levelInput.getText().toString().equals("76")){
                    hintText.setText("Subtraction_Square_Plus");
                    correctAnswer.setText("6");
                    equation1.setText("3 , 2 , 4 = 3");
                    equation2.setText("4 , 3 , 5 = 0");
                    equation3.setText("5 , 2 , 6 = 7");
                    equation4.setText("8 , 4 , 9 = 1");
                    answerText.setText("7 , 3 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("77")){
                    // For "77" the rule is also the sum of squares, with a different question: 25
                    // + 36 + 9 = 70.
                    hintText.setText("Square_Plus");
                    correctAnswer.setText("70");
                    equation1.setText("1 , 2 , 3 = 14");
                    equation2.setText("2 , 3 , 4 = 29");
                    equation3.setText("3 , 4 , 5 = 50");
                    equation4.setText("4 , 5 , 6 = 77");
                    answerText.setText("5 , 6 , 3 = ?");

                }

                else if (levelInput.getText().toString().equals("78")){
                    hintText.setText("a Multiply c_Subtraction_b Multiply c");
                    correctAnswer.setText("32");
                    equation1.setText("3 , 1 , 4 = 8");
                    equation2.setText(" 4 , 2 , 5 = 10");
                    equation3.setText(" 5 , 3 , 6 = 12");
                    equation4.setText(" 6 , 4 , 7 = 14");
                    answerText.setText("9 , 5 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("79")){
                    hintText.setText("Square_Subtraction");
                    correctAnswer.setText("15");
                    equation1.setText("3 , 2 , 1 = 4");
                    equation2.setText("4 , 3 , 2 = 3");
                    equation3.setText("5 , 4 , 3 = 0");
                    equation4.setText("  8 , 6 , 4 = 12");
                    answerText.setText("7 , 5 , 3 = ?");

                }


                else if (levelInput.getText().toString().equals("80")){
                    hintText.setText("(Square root(b+c))+a");
                    correctAnswer.setText("16");
                    equation1.setText("3 , 2 , 02 = 5");
                    equation2.setText("4 , 3 , 06 = 7");
                    equation3.setText("5 , 4 , 12 = 9");
                    equation4.setText(" 6 , 5 , 20 = 11");
                    answerText.setText("7 , 6 , 75 = ?");

                }


                else if (levelInput.getText().toString().equals("81")){
                    hintText.setText("Square_Subtraction_Plus");
                    correctAnswer.setText("19");
                    equation1.setText("1 , 2 , 3 = 4");
                    equation2.setText("2 , 3 , 4 = 3");
                    equation3.setText("3 , 4 , 5 = 0");
                    equation4.setText("4 , 5 , 7 = 8");
                    answerText.setText("3 , 6 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("82")){
                    hintText.setText("Square_Plus");
                    correctAnswer.setText("63");
                    equation1.setText("3 , 2 , 4 = 15");
                    equation2.setText("4 , 3 , 5 = 24");
                    equation3.setText("5 , 4 , 6 = 35");
                    equation4.setText("6 , 5 , 7 = 48");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("83")){
                    hintText.setText("a Multiply b_Plus a Multiply c");
                    correctAnswer.setText("63");
                    equation1.setText("3 , 2 , 4 = 18");
                    // For "83" the rule is a × b + a × c: 3 × 2 + 3 × 4 = 18, and the answer is 7
                    // × 4 + 7 × 5 = 28 + 35 = 63.
                    equation2.setText("2 , 3 , 3 = 12");
                    equation3.setText("1 , 4 , 2 = 6  ");
                    equation4.setText("4 , 5 , 1 = 24");
                    answerText.setText("7 , 4 , 5 = ?");

                }


                else if (levelInput.getText().toString().equals("84")){
                    hintText.setText("Square_Plus_Subtraction_Square");
                    correctAnswer.setText("1");
                    equation1.setText("2 , 3 , 4 = 9");
                    equation2.setText(" 3 , 4 , 5 = 12");
                    equation3.setText(" 4 , 5 , 6 = 15");
                    equation4.setText(" 5 , 6 , 7 = 18");
                    answerText.setText("4 , 3 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("85")){
                    // For "85" the rule is √(a + b) × c: √(3 + 1) × 4 = 8, √(4 + 5) × 5 = 15, and
                    // the answer is √(7 + 57) × 8 = 8 × 8 = 64.
                    hintText.setText("(Square root(a+b))_Multiply c");
                    correctAnswer.setText("64");
                    equation1.setText("3 , 01 , 4 = 08");
                    equation2.setText("4 , 05 , 5 = 15");
                    equation3.setText("5 , 11 , 6 = 24");
                    equation4.setText("6 , 19 , 7 = 35");
                    answerText.setText("7 , 57 , 8 = ?");

                }


                else if (levelInput.getText().toString().equals("86")){
                    hintText.setText("Here 3 , 2 , 4 = 32 & 24");
                    correctAnswer.setText("34");
                    equation1.setText("3 , 2 , 4 = 56");
                    equation2.setText("4 , 3 , 5 = 78");
                    equation3.setText(" 5 , 4 , 6 = 100");
                    equation4.setText(" 6 , 5 , 7 = 122");
                    answerText.setText("2 , 1 , 3 = ?");

                }

                else if (levelInput.getText().toString().equals("87")){
                    // For "87" each two-digit number counts as the sum of its digits before
                    // adding: 4+4 + 3+3 + 4 = 18, and the answer is 3+3 + 2+2 + 8 = 18.
                    hintText.setText("Here 44 = 4+4_Plus_Plus");
                    correctAnswer.setText("18");
                    equation1.setText("44 , 33 , 4 = 18");
                    equation2.setText("55 , 44 , 5 = 23");
                    equation3.setText("66 , 55 , 6 = 28");
                    equation4.setText("77 , 66 , 7 = 33");
                    answerText.setText("33 , 22 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("88")){
                    hintText.setText("Square_Plus_Subtraction");
                    correctAnswer.setText("47");
                    equation1.setText("3 , 2 , 4 = 7");
                    equation2.setText(" 4 , 3 , 5 = 14");
                    equation3.setText(" 5 , 4 , 6 = 23");
                    equation4.setText(" 6 , 5 , 7 = 34");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("89")){
                    hintText.setText("a Multiply b_Subtraction_a Multiply c");
                    correctAnswer.setText("28");
                    equation1.setText("1 , 2 , 1 = 1");
                    equation2.setText("2 , 3 , 2 = 2");
                    equation3.setText("3 , 4 , 3 = 3");
                    equation4.setText("4 , 5 , 4 = 4");
                    answerText.setText("7 , 6 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("90")){
                    hintText.setText("(Square root(b+c))_Multiply a");
                    correctAnswer.setText("35");
                    equation1.setText("2 , 2 , 02 = 4");
                    equation2.setText(" 3 , 3 , 13 = 12");
                    equation3.setText(" 5 , 4 , 32 = 30");
                    equation4.setText(" 6 , 5 , 44 = 42");
                    answerText.setText("7 , 6 , 19 = ?");

                }


                else if (levelInput.getText().toString().equals("91")){
                    hintText.setText("Square_Plus_Multiply");
                    correctAnswer.setText("700");
                    equation1.setText("1 , 2 , 3 = 13");
                    equation2.setText("2 , 3 , 4 = 50");
                    equation3.setText(" 3 , 4 , 5 = 123");
                    equation4.setText(" 4 , 5 , 6 = 244");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("92")){
                    hintText.setText("Square_Subtraction_Plus");
                    correctAnswer.setText("47");
                    equation1.setText("3 , 2 , 4 = 7 ");
                    equation2.setText("4 , 3 , 5 = 14");
                    equation3.setText("5 , 4 , 6 = 23");
                    equation4.setText("6 , 5 , 7 = 34");
                    answerText.setText("7 , 6 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("93")){
                    hintText.setText("Here 5 , 2 , 4 = 52 & 24");
                    correctAnswer.setText("46");
                    equation1.setText("5 , 2 , 4 = 28");
                    equation2.setText("6 , 3 , 5 = 28");
                    equation3.setText("7 , 4 , 6 = 28");
                    equation4.setText("8 , 5 , 7 = 28");
                    answerText.setText("9 , 4 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("94")){
                    hintText.setText("a Multiply b_b Multiply c");
                    correctAnswer.setText("4540");
                    equation1.setText("4 , 2 , 4 = 88  ");
                    equation2.setText("5 , 3 , 2 = 156 ");
                    equation3.setText("6 , 3 , 3 = 189 ");
                    equation4.setText("7 , 5 , 4 = 3520");
                    answerText.setText("9 , 5 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("95")){
                    hintText.setText("(Square root(a+b))/c");
                    correctAnswer.setText("4");
                    equation1.setText("3 , 13 , 2 = 2");
                    equation2.setText("4 , 21 , 5 = 1");
                    equation3.setText("5 , 31 , 3 = 2");
                    equation4.setText("6 , 43 , 7 = 1");
                    answerText.setText("9 , 55 , 2 = ?");

                }


                else if (levelInput.getText().toString().equals("96")){
                    hintText.setText("Multiply_Here 12 = 21");
                    correctAnswer.setText("42");
                    equation1.setText("5 , 2 , 1 = 01");
                    equation2.setText("6 , 3 , 2 = 63");
                    equation3.setText("7 , 4 , 3 = 48");
                    equation4.setText("8 , 1 , 4 = 23");
                    answerText.setText("4 , 3 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("97")){
                    hintText.setText("a Multiply c_Subtraction_a Multiply b");
                    correctAnswer.setText("12");
                    equation1.setText("3 , 1 , 4 = 9 ");
                    equation2.setText("4 , 4 , 5 = 4  ");
                    equation3.setText("5 , 3 , 6 = 15");
                    equation4.setText("6 , 2 , 7 = 30");
                    answerText.setText("4 , 5 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("98")){
                    hintText.setText("Plus_Subtraction");
                    correctAnswer.setText("312");
                    equation1.setText("3 , 2 , 6 = 18 ");
                    equation2.setText("4 , 3 , 7 = 110");
                    equation3.setText("5 , 1 , 8 = 49  ");
                    equation4.setText("6 , 2 , 9 = 411 ");
                    answerText.setText("7 , 4 , 8 = ?");

                }

                else if (levelInput.getText().toString().equals("99")){
                    hintText.setText("Here 1 , 2 , 4 = 12 & 24");
                    correctAnswer.setText("14");
                    equation1.setText("1 , 2 , 4 = 12");
                    equation2.setText("2 , 3 , 5 = 12");
                    equation3.setText("3 , 4 , 6 = 12");
                    equation4.setText("4 , 5 , 7 = 12");
                    answerText.setText("6 , 8 , 2 = ?");

                }

                else if (levelInput.getText().toString().equals("100")){
                    hintText.setText("Square root(b+c))/a");
                    correctAnswer.setText("2");
                    equation1.setText("2 , 2 , 14 = 2");
                    equation2.setText("5 , 3 , 22 = 1");
                    equation3.setText("3 , 4 , 32 = 2");
                    equation4.setText("3 , 5 , 76 = 3");
                    answerText.setText("5 , 9 , 91 = ?");

                }

            }
        });

       // Reveal hint. It costs 50 and fills answerView with the stored answer, at most once per
       // level. An empty correctAnswer means the level is already solved, so only the completed
       // dialog appears and nothing is charged.
       hintButton.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
               if (correctAnswer.getText().toString().equals("")){
                   showAlreadyCompletedDialog(GameActivity2.this);
               } else {
                    // Needs more than 49 cash, so 50 is the smallest balance that can pay. The
                    // reveal only happens while hintCount reads 1, so a second tap on the same
                    // level does nothing and costs nothing. Example: with 120 cash, the first tap
                    // leaves 70 and sets hintCount to 2.
                    if (Double.parseDouble(cashInput.getText().toString()) > 49) {
                      if (Double.parseDouble(hintCount.getText().toString())== 1){
                        answerView.setText(correctAnswer.getText());
                        // Moving hintCount to 2 also forfeits this level's unlock reward, because
                        // the upLevel watcher pays only while hintCount is 1.
                        hintCount.setText(String.valueOf( (long)(Double.parseDouble(hintCount.getText().toString())+1)));
                        // Writing cashInput fires its watcher, which shows the new balance in
                        // cashHomeView and saves it.
                        cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString())-50)));
                         }
                        }
                     else {
                         showNoBalanceDialog(GameActivity2.this);
                        }
                     }
                  }
              });

        // Text hint. It shows the rule stored in hintText and charges 10 on every tap, with no
        // per-level limit; a solved level gets the completed dialog instead.
        hint10Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (correctAnswer.getText().toString().equals("")){
                    showAlreadyCompletedDialog(GameActivity2.this);
                } else {
                    // Needs more than 9 cash: a balance of 10 pays and leaves 0, while 9 gets the
                    // no-balance dialog.
                    if (Double.parseDouble(cashInput.getText().toString()) > 9) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(GameActivity2.this);
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle("Hint");
                        alertDialog.setMessage(hintText.getText());
                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alertDialog.create().show();
                        // The charge is made as soon as the dialog is shown, without waiting for
                        // OK. The dialog is not cancelable, so OK is the only way to close it.
                        cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString())-10)));
                    } else {
                        showNoBalanceDialog(GameActivity2.this);
                    }
                }
            }
        });

       // Every cash change is mirrored to cashHomeView and saved under key Value in SaveCash. Code
       // that wants to change the balance only needs to set cashInput.
       cashInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                prefs = GameActivity2.this.getSharedPreferences("SaveCash", MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("Value", cashInput.getText().toString());
                editor.apply();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cashHomeView.setText(cashInput.getText().toString());
            }
        });

       // Fires when submit unlocks a new level. Within one change, onTextChanged runs before
       // afterTextChanged, so the reward is paid before upLevelCount is advanced and saved.
       upLevelInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // upLevelCount is advanced by one from its own value rather than copied from
                // upLevelInput. Submit sets upLevelInput to upLevelCount + 1, so both end up
                // equal: 60 becomes 61, and "61" is stored under UpLevel in SaveUpLevel.
                upLevelCount.setText(String.valueOf( (long)(Double.parseDouble(upLevelCount.getText().toString())+1)));
                prefs = GameActivity2.this.getSharedPreferences("SaveUpLevel", MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("UpLevel", upLevelInput.getText().toString());
                editor.apply();
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Plays the gift and bounce animations on every change, then pays a reward only if the
            // reveal hint was not bought on this level. The bounce animation object is shared by
            // the cash view and the diamond image.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                giftImage.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.gift_image);
                giftImage.startAnimation(animation1);
                Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
                cashHomeView.startAnimation(animation2);
                diamondImage.startAnimation(animation2);
               // The reward depends on the current level: below 51 adds 20, 51 to 100 adds 30, 101
               // to 200 adds 40, and any other level adds nothing. Example: solving level 60 with
               // 75 cash gives 105. The single & evaluates both bounds, but the result matches &&.
               if (Double.parseDouble(hintCount.getText().toString())== 1) {
                   if (Double.parseDouble(levelInput.getText().toString()) < 51) {
                       cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString()) + 20)));
                   } else if (Double.parseDouble(levelInput.getText().toString()) > 50 & Double.parseDouble(levelInput.getText().toString()) < 101) {
                       cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString()) + 30)));
                   } else if (Double.parseDouble(levelInput.getText().toString()) > 100 & Double.parseDouble(levelInput.getText().toString()) < 201) {
                       cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString()) + 40)));
                   }
                }
            }
        });

        // Removes the last typed character. With an empty answer the length check skips the
        // substring call, which would otherwise get an end index of -1.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int length = answerView.getText().length();
                if (length > 0){
                    String text = answerView.getText().toString();
                    answerView.setText(text.substring(0,text.length() - 1));
                }
            }
        });

       // Ignored while nothing is typed. A solved level, marked by an empty correctAnswer, only
       // shows the completed dialog. Otherwise the typed text is compared with correctAnswer, so a
       // leading zero such as "050" does not match "50".
       submitButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               int length = answerView.getText().length();
               if (length > 0){
                   if (correctAnswer.getText().toString().equals("")){
                       showAlreadyCompletedDialog(GameActivity2.this);

                   } else {
                       // On a correct answer the question's trailing "?" is cut off and the answer
                       // appended, so "7 , 6 , 8 = ?" becomes "7 , 6 , 8 = 50", and the line turns
                       // green.
                       if (answerView.getText().equals(correctAnswer.getText())) {
                           freeCashView.setAnimation(null);
                           freeCashView.setVisibility(View.GONE);
                           String ans = answerText.getText().toString();
                           answerText.setText(ans.substring(0, ans.length() - 1));
                           answerText.setText(answerText.getText().toString() + correctAnswer.getText().toString());
                           answerText.setTextColor(Color.parseColor("#03c03c"));
                           resultText.setText("Correct");
                           resultText.setVisibility(View.VISIBLE);
                           resultText.setPressed(false);

                           // After 800 ms the result text is hidden, Next appears and
                           // correctAnswer is emptied. That empty value is what later marks the
                           // level as already completed for the hint and submit listeners.
                           pendingTask = new TimerTask() {
                               @Override
                               public void run() {
                                   runOnUiThread(new Runnable() {
                                       public void run() {
                                           resultText.setVisibility(View.GONE);
                                           nextButton.setVisibility(View.VISIBLE);
                                           correctAnswer.setText("");
                                       }
                                   });
                               }
                           };
                           timer.schedule(pendingTask, 800);
                           // Only solving the highest unlocked level advances the unlock;
                           // replaying an earlier level leaves upLevelCount and cash unchanged.
                           // Setting upLevelInput fires its watcher, which pays the level reward
                           // and saves the new value.
                           if (Double.parseDouble(levelInput.getText().toString()) == Double.parseDouble(upLevelCount.getText().toString())) {
                               upLevelInput.setText(String.valueOf((long)(Double.parseDouble(upLevelCount.getText().toString()) + 1)));
                           }
                       } else {
                           // A wrong answer costs 5 only while cash is above 5, so this penalty
                           // never leaves less than 1: 6 becomes 1, and 5 stays 5.
                           if (Double.parseDouble(cashInput.getText().toString()) > 5) {
                               cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString()) - 5)));
                           }
                           freeCashView.setAnimation(null);
                           freeCashView.setVisibility(View.GONE);
                           resultText.setText("Wrong");
                           resultText.setVisibility(View.VISIBLE);
                           resultText.setPressed(true);

                           // After 800 ms the result text is hidden and the free-cash view comes
                           // back with its gift animation.
                           pendingTask = new TimerTask() {
                               @Override
                               public void run() {
                                   runOnUiThread(new Runnable() {
                                       public void run() {
                                           resultText.setVisibility(View.GONE);
                                           freeCashView.setVisibility(View.VISIBLE);
                                           Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                                           freeCashView.startAnimation(animation);
                                       }
                                   });
                               }
                           };
                           timer.schedule(pendingTask, 800);
                       }
                       // The typed answer is cleared after either outcome, so the next attempt
                       // starts empty.
                       answerView.setText("");
                   }
               }
            }
        });

        // Advances the level by one through levelInput. Its watcher saves the new level and loads
        // the next puzzle before the check below runs.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                levelInput.setText(String.valueOf((long)(Double.parseDouble(levelInput.getText().toString())+1)));

                // Levels above 100 leave this screen. Level 100 becomes 101, which has already
                // been saved by the watcher; then GameActivity3 starts and this activity finishes.
                if (Double.parseDouble(levelInput.getText().toString())>100) {
                    intent.setClass(getApplication(), GameActivity3.class);
                    startActivity(intent);
                    finish();
                }
                else{
                    // Otherwise the screen is reset for the new puzzle: Next and the gift are
                    // hidden, the answer is cleared, the question turns back to white, and the
                    // examples bounce in with one shared animation.
                    nextButton.setVisibility(View.GONE);
                    answerView.setText("");
                    answerText.setTextColor(Color.parseColor("#ffffff"));
                    giftImage.setVisibility(View.GONE);
                    freeCashView.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.get_gift);
                    freeCashView.startAnimation(animation);
                    Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bounce);
                    equation1.startAnimation(animation1);
                    equation2.startAnimation(animation1);
                    equation3.startAnimation(animation1);
                    equation4.startAnimation(animation1);
                    answerText.startAnimation(animation1);
                    // Hint button animations are cleared and restarted 15 s later, the same delay
                    // used for the first puzzle.
                    hintButton.setAnimation(null);
                    hint10Button.setAnimation(null);

                    pendingTask = new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.reward);
                                    hintButton.startAnimation(animation);
                                    hint10Button.startAnimation(animation);
                                }
                            });
                        }
                    };
                    timer.schedule(pendingTask, 15000);

                }
            }
        });

        // Each digit key only appends to answerView; there is no length limit.
        digit0Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() +"0");
            }
        });

        digit1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "1");
            }
        });

        digit2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "2");
            }
        });

        digit3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "3");
            }
        });

        digit4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "4");
            }
        });

        digit5Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "5");
            }
        });

        digit6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "6");
            }
        });

        digit7Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() +"7");
            }
        });

        digit8Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "8");
            }
        });

        digit9Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                answerView.setText(answerView.getText().toString() + "9");
            }
        });

        // Shows the rewarded video only once one has finished loading; before that the tap does
        // nothing.
        rewardAdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (rewardedVideoAd.isAdLoaded()) {
                    rewardedVideoAd.show();
                }
            }
        });

        // Claims the video reward. Only while the text reads "Your Reward" does a tap add 50 cash,
        // for example 30 becomes 80. Clearing the text right after means further taps do nothing
        // until another video completes.
        freeCashView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               if(freeCashView.getText().toString().equals("Your Reward")) {
                   cashInput.setText(String.valueOf((long)(Double.parseDouble(cashInput.getText().toString()) + 50)));
                   freeCashView.setText("");
                   giftImage.setVisibility(View.VISIBLE);
                   Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gift_image);
                   giftImage.startAnimation(animation1);
                   Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
                   cashHomeView.startAnimation(animation2);
                   diamondImage.startAnimation(animation2);
                   Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.get_gift);
                   freeCashView.startAnimation(animation);
               }
            }
        });
        }

    /**
     * Shown when a hint or submit is attempted after correctAnswer has been emptied. It cannot be
     * dismissed by tapping outside; only OK closes it.
     */
    public static void showAlreadyCompletedDialog(GameActivity2 activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Message");
        alertDialog.setMessage("This level already completed.");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.create().show();
    }
    /**
     * The title shows the current balance from cashInput, next to the message, so the player sees
     * how much cash they have.
     */
    public static void showNoBalanceDialog(GameActivity2 activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.dil);
        alertDialog.setTitle(activity.cashInput.getText());
        alertDialog.setMessage("You have no enough balance");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.create().show();
    }

    @Override
    protected void onDestroy() {
        // Pending timer tasks and both ads would otherwise outlive the closed screen.
        timer.cancel();
        // Both ad objects are released before super.onDestroy runs, after the timer has been
        // cancelled.
        bannerAdView.destroy();
        rewardedVideoAd.destroy();
        super.onDestroy();
    }
}
