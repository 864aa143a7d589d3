/*
 * Runs one screen of a number puzzle game: the player reads four clue equations and a question,
 * types a number on a digit keypad and submits it. The puzzle number, cash balance and highest
 * unlocked puzzle are held as text in views. Text watchers react to changes in that text, so
 * changing it is what loads a puzzle, saves progress or pays a bonus. Setting levelEdit rebuilds
 * the clues. A correct answer on the newest puzzle writes upLevelEdit, which pays cash into
 * cashEdit, and cashEdit then saves itself. One Timer runs every delayed step and posts back to
 * the UI thread, and a rewarded video ad lets the player claim extra cash through the free-cash
 * label.
 */
package com.ali.subhan.brainmathpuzzles;

import android.app.AlertDialog;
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
 * Activity whose views also hold the game state, so most handlers read and write numbers by
 * parsing view text as doubles and writing back whole-number strings.
 */
public class GameActivity3 extends AppCompatActivity {
    /**
     * A single background Timer shared by every delayed task on this screen. Its tasks run on the
     * timer thread, so each one hands its view work to runOnUiThread.
     */
    public Timer timer = new Timer();
    /**
     * Holds the current puzzle number as text. Its watcher loads that puzzle's clues and saves the
     * number under SaveLevel/Level.
     */
    public EditText levelEdit;
    // Declare Variables
    public Button digit0Button;
    public Button digit1Button;
    public Button digit2Button;
    public Button digit3Button;
    public Button digit4Button;
    public Button digit5Button;
    public Button digit6Button;
    public Button digit7Button;
    public Button digit8Button;
    public Button digit9Button;
    /**
     * The player's typed answer, built one digit at a time by the keypad buttons and shortened by
     * deleteImage.
     */
    public TextView answerText;
    public ImageView deleteImage;
    public Button submitButton;
    public TextView resultText;
    public Button nextButton;
    public LinearLayout hiddenLayout;
    /**
     * Answer of the loaded puzzle. It is emptied 800 ms after a correct submit, and the hint and
     * submit handlers treat an empty value as a solved level.
     */
    public TextView correctAnswer;
    /**
     * Text of the 10-cash hint for the loaded puzzle, shown only inside a dialog when bought.
     */
    public TextView hint10Text;
    /**
     * Reads "1" while the 50-cash answer hint is unused for this puzzle and "2" after it is
     * bought. Every puzzle load resets it to "1", and a level-up bonus is paid only while it reads
     * "1".
     */
    public TextView hintCountText;
    /**
     * Only the most recently created task is kept here. Each schedule call gets a new TimerTask,
     * so earlier tasks still run after this field is overwritten.
     */
    public TimerTask timerTask;
    /**
     * Highest unlocked puzzle number as text. It is loaded from SaveUpLevel/UpLevel and raised by
     * one on each level up.
     */
    public TextView upLevelText;
    /**
     * Cash balance as whole-number text. Its watcher mirrors every change to homeCashText and
     * saves it under SaveCash/Value.
     */
    public EditText cashEdit;
    /**
     * Written only when the highest unlocked puzzle is solved. Its watcher pays the bonus, raises
     * upLevelText and saves the new value.
     */
    public EditText upLevelEdit;
    public ImageView bounceImage;
    public TextView levelLabel;
    /**
     * Reassigned to the matching preferences file by each watcher just before it saves, so it
     * carries nothing between saves.
     */
    public SharedPreferences prefs;
    public TextView homeCashText;
    /**
     * Animated label that also works as the reward claim button: a tap adds cash only while its
     * text is "Your Reward".
     */
    public TextView freeCashText;
    /**
     * Hidden until 20 s after a rewarded video loads. Tapping it then plays the video.
     */
    public ImageView rewardAdImage;
    public ImageView lifeImage;
    public ImageView hintButton;
    public ImageView hint10Button;
    /**
     * The question line. It ends in "?" until the puzzle is solved, then shows the answer in
     * green.
     */
    public TextView answerLineText;
    public TextView line1Label;
    public TextView line2Label;
    public TextView equation1Text;
    public TextView equation2Text;
    public TextView equation3Text;
    public TextView equation4Text;
    public AdView bannerAd;
    public RewardedVideoAd rewardedVideoAd;

    /**
     * Shows a non-cancellable "already completed" dialog and passes the activity to
     * CompletedDialogListener for its OK button. Both hint handlers and the submit handler call it
     * when correctAnswer is empty.
     */
    public static void showAlreadyCompletedDialog(GameActivity3 gameActivity3) {
        AlertDialog.Builder builder = new AlertDialog.Builder(gameActivity3);
        // With cancel turned off, back presses and outside taps do not dismiss the dialog, so it
        // is left through its OK button.
        builder.setCancelable(false);
        builder.setTitle("Message");
        builder.setMessage("This level already completed.");
        builder.setPositiveButton("OK", new CompletedDialogListener(gameActivity3));
        builder.create().show();
    }

    /**
     * Shows a non-cancellable dialog when the player has less cash than a hint costs. Both hint
     * handlers call it.
     */
    public static void showNoBalanceDialog(GameActivity3 gameActivity3) {
        AlertDialog.Builder builder = new AlertDialog.Builder(gameActivity3);
        builder.setCancelable(false);
        builder.setIcon(R.drawable.dil);
        // The title is the current cash text, so the player sees the balance that fell short, for
        // example "30" when the 50-cash hint is tried.
        builder.setTitle(gameActivity3.cashEdit.getText());
        builder.setMessage("You have no enough balance");
        builder.setPositiveButton("OK", new NoBalanceDialogListener(gameActivity3));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game3);
        // The screen stays awake while a puzzle is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The Audience Network SDK is initialized before the banner and rewarded ads below are
        // created.
        AudienceNetworkAds.initialize(this);
        // The banner is created, placed into its container in the layout and loaded once. Nothing
        // else on this screen touches it until onDestroy.
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container_game3)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        // This listener drives the reward cycle: load the video, show a tap target 20 s later,
        // play the video, arm a claim, and reload 7 minutes after the video is closed.
        this.rewardedVideoAd = new RewardedVideoAd(this, "YOUR_REWARDED_PLACEMENT_ID");
        this.rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                // The tap target's looping animation is stopped before it is hidden, so the icon
                // goes away on completion.
                GameActivity3.this.rewardAdImage.setAnimation(null);
                GameActivity3.this.rewardAdImage.setVisibility(View.GONE);
                // Changing freeCashText to exactly "Your Reward" is what arms its click handler to
                // pay 50 cash.
                GameActivity3.this.freeCashText.setText("Your Reward");
                GameActivity3.this.freeCashText.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.reward));
            }

            @Override
            public void onRewardedVideoClosed() {
                GameActivity3.this.rewardAdImage.setAnimation(null);
                GameActivity3.this.rewardAdImage.setVisibility(View.GONE);
                // The next load is scheduled 420000 ms (7 minutes) after the video closes. loadAd
                // is posted to the UI thread from the timer thread.
                GameActivity3.this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        GameActivity3.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GameActivity3.this.rewardedVideoAd.loadAd();
                            }
                        });
                    }
                };
                GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 420000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The reward icon appears 20000 ms after the ad loads rather than at once. The
                // animated icon is set up on the UI thread.
                GameActivity3.this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        GameActivity3.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GameActivity3.this.rewardAdImage.setVisibility(View.VISIBLE);
                                GameActivity3.this.rewardAdImage.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.reward));
                            }
                        });
                    }
                };
                GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 20000);
            }

            // Errors are ignored. The reward icon stays hidden, since only the onAdLoaded task
            // makes it visible.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // This first load starts the reward cycle. Later loads come only from the task scheduled
        // on close.
        this.rewardedVideoAd.loadAd();
        this.digit0Button = (Button) findViewById(R.id.plus03);
        this.digit1Button = (Button) findViewById(R.id.plus13);
        this.digit2Button = (Button) findViewById(R.id.plus23);
        this.digit3Button = (Button) findViewById(R.id.plus33);
        this.digit4Button = (Button) findViewById(R.id.plus43);
        this.digit5Button = (Button) findViewById(R.id.plus53);
        this.digit6Button = (Button) findViewById(R.id.plus63);
        this.digit7Button = (Button) findViewById(R.id.plus73);
        this.digit8Button = (Button) findViewById(R.id.plus83);
        this.digit9Button = (Button) findViewById(R.id.plus93);
        this.answerText = (TextView) findViewById(R.id.ansput3);
        this.deleteImage = (ImageView) findViewById(R.id.ansdel3);
        this.submitButton = (Button) findViewById(R.id.anssubmit3);
        this.resultText = (TextView) findViewById(R.id.result3);
        this.nextButton = (Button) findViewById(R.id.next3);
        this.hiddenLayout = (LinearLayout) findViewById(R.id.hiden3);
        this.correctAnswer = (TextView) findViewById(R.id.hints13);
        this.hint10Text = (TextView) findViewById(R.id.hints103);
        this.hintCountText = (TextView) findViewById(R.id.hint3);
        this.upLevelText = (TextView) findViewById(R.id.get_level3);
        this.cashEdit = (EditText) findViewById(R.id.store_cash3);
        this.levelEdit = (EditText) findViewById(R.id.levaals3);
        this.upLevelEdit = (EditText) findViewById(R.id.get_bounce3);
        this.bounceImage = (ImageView) findViewById(R.id.imageBounce3);
        this.levelLabel = (TextView) findViewById(R.id.levels3);
        this.homeCashText = (TextView) findViewById(R.id.cash_home3);
        this.rewardAdImage = (ImageView) findViewById(R.id.cash_get3);
        this.freeCashText = (TextView) findViewById(R.id.free_cash3);
        this.lifeImage = (ImageView) findViewById(R.id.dil3);
        this.hint10Button = (ImageView) findViewById(R.id.cash_hint103);
        this.hintButton = (ImageView) findViewById(R.id.cash_hint3);
        this.answerLineText = (TextView) findViewById(R.id.text_ans3);
        this.line1Label = (TextView) findViewById(R.id.tex13);
        this.line2Label = (TextView) findViewById(R.id.tex23);
        this.equation1Text = (TextView) findViewById(R.id.text13);
        this.equation2Text = (TextView) findViewById(R.id.text23);
        this.equation3Text = (TextView) findViewById(R.id.text33);
        this.equation4Text = (TextView) findViewById(R.id.text43);
        // These views start hidden and are shown only by later events such as a
        // solved puzzle, a level up or a loaded ad.
        this.bounceImage.setVisibility(View.GONE);
        this.hiddenLayout.setVisibility(View.GONE);
        this.resultText.setVisibility(View.GONE);
        this.nextButton.setVisibility(View.GONE);
        this.rewardAdImage.setVisibility(View.GONE);
        // This task restores saved cash, puzzle number and highest unlocked puzzle. It posts to
        // the UI thread, which is busy with onCreate, so it runs only after every watcher below is
        // attached. Setting levelEdit fires its watcher, and that is what loads the first puzzle's
        // clues.
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                GameActivity3.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String cash = GameActivity3.this.getSharedPreferences("SaveCash", MODE_PRIVATE).getString("Value", "Data Not Found");
                        // Setting cashEdit fires its watcher, which writes the same value back to
                        // preferences and mirrors it to homeCashText.
                        GameActivity3.this.cashEdit.setText(cash);
                        GameActivity3.this.homeCashText.setText(cash);
                        String level = GameActivity3.this.getSharedPreferences("SaveLevel", MODE_PRIVATE).getString("Level", "Data Not Found");
                        GameActivity3.this.levelEdit.setText(level);
                        String upLevel = GameActivity3.this.getSharedPreferences("SaveUpLevel", MODE_PRIVATE).getString("UpLevel", "Data Not Found");
                        GameActivity3.this.upLevelText.setText(upLevel);
                        GameActivity3.this.upLevelText.setText(upLevel);
                        // freeCashText becomes visible with the get_gift animation once the saved
                        // state is on screen.
                        GameActivity3.this.freeCashText.setVisibility(View.VISIBLE);
                        GameActivity3.this.freeCashText.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.get_gift));
                    }
                });
            }
        };
        this.timer.schedule(this.timerTask, 50);
        // After 15000 ms both hint icons start the reward animation. nextButton schedules the same
        // 15 s step again for each new puzzle.
        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                GameActivity3.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Animation loadAnimation = AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.reward);
                        GameActivity3.this.hintButton.startAnimation(loadAnimation);
                        GameActivity3.this.hint10Button.startAnimation(loadAnimation);
                    }
                });
            }
        };
        this.timer.schedule(this.timerTask, 15000);
        // Puzzle loader. Any change to levelEdit's text reloads the clues and saves the number.
        this.levelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Saved under SaveLevel/Level with apply, which writes in the background, so the
                // next launch resumes at this puzzle.
                GameActivity3.this.prefs = GameActivity3.this.getSharedPreferences("SaveLevel", MODE_PRIVATE);
                SharedPreferences.Editor edit = GameActivity3.this.prefs.edit();
                edit.putString("Level", GameActivity3.this.levelEdit.getText().toString());
                edit.apply();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // onTextChanged runs before afterTextChanged for the same edit, so the label and
                // clues are set before the number is saved. For example, "105" shows "Puzzle 105".
                GameActivity3.this.levelLabel.setText("Puzzle " + GameActivity3.this.levelEdit.getText().toString());
                // Resetting this gives each puzzle one fresh 50-cash answer hint and makes the
                // puzzle eligible again for the level-up bonus.
                GameActivity3.this.hintCountText.setText("1");
                // Each level sets correctAnswer to the answer, hint10Text to the cheap hint, four clue
                // equations and the question. For example, in 101, X = 1, Y - X = 1 gives Y = 2,
                // and Z - X = 2 gives Z = 3, so X + Y + Z = 6.
                // Every question ends in "?". The submit handler replaces that last character with
                // the answer.
                if (GameActivity3.this.levelEdit.getText().toString().equals("101")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 1");
                    GameActivity3.this.correctAnswer.setText("6");
                    GameActivity3.this.equation1Text.setText("X + Z = 4");
                    GameActivity3.this.equation2Text.setText("X + Y = 3");
                    GameActivity3.this.equation3Text.setText("Z - X = 2");
                    GameActivity3.this.equation4Text.setText("Y - X = 1");
                    GameActivity3.this.answerLineText.setText("X + Y + Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("102")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 15");
                    GameActivity3.this.correctAnswer.setText("25");
                    GameActivity3.this.equation1Text.setText("X + Y + Z = 30");
                    GameActivity3.this.equation2Text.setText("X + Y - Z = 20");
                    GameActivity3.this.equation3Text.setText("X - Y + Z = 10");
                    GameActivity3.this.equation4Text.setText("X + X - Z = 25");
                    GameActivity3.this.answerLineText.setText("2X - Y + Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("103")) {
                    GameActivity3.this.hint10Text.setText("Sum_Multiply a_Subtraction b_Plus c");
                    GameActivity3.this.correctAnswer.setText("49");
                    GameActivity3.this.equation1Text.setText("3 , 2 , 1 = 17");
                    GameActivity3.this.equation2Text.setText("4 , 3 , 2 = 35");
                    GameActivity3.this.equation3Text.setText("5 , 4 , 3 = 59");
                    GameActivity3.this.equation4Text.setText("6 , 5 , 4 = 89");
                    GameActivity3.this.answerLineText.setText("4 , 6 , 3 = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("104")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 4");
                    GameActivity3.this.correctAnswer.setText("20");
                    GameActivity3.this.equation1Text.setText("X + X + X = 12");
                    GameActivity3.this.equation2Text.setText("Y + Y + Y = 12");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 12");
                    GameActivity3.this.equation4Text.setText("X + Y + Z = 12");
                    GameActivity3.this.answerLineText.setText("X + Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("105")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 15");
                    GameActivity3.this.correctAnswer.setText("27");
                    GameActivity3.this.equation1Text.setText("X + Y + Y = 25");
                    GameActivity3.this.equation2Text.setText("X + X - Z = 23");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 21");
                    GameActivity3.this.equation4Text.setText("X - Y + Z = 17");
                    GameActivity3.this.answerLineText.setText("X + Y + Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("106")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 2");
                    GameActivity3.this.correctAnswer.setText("8");
                    GameActivity3.this.equation1Text.setText("X + Y + Z = 12");
                    GameActivity3.this.equation2Text.setText("X - Y + Z = 4  ");
                    GameActivity3.this.equation3Text.setText("X + X + Y = 8  ");
                    GameActivity3.this.equation4Text.setText("X + Y + Y = 10");
                    GameActivity3.this.answerLineText.setText("3X + 2Y - Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("107")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 6");
                    GameActivity3.this.correctAnswer.setText("2");
                    GameActivity3.this.equation1Text.setText("X + Y + Z = 18");
                    GameActivity3.this.equation2Text.setText("X + Y - Z = 10");
                    GameActivity3.this.equation3Text.setText("Y + Y - Z = 12");
                    GameActivity3.this.equation4Text.setText("X + X - Z = 08");
                    GameActivity3.this.answerLineText.setText("X - Y + Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("108")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Y = 20");
                    GameActivity3.this.correctAnswer.setText("30");
                    GameActivity3.this.equation1Text.setText("X + Y + Z = 60");
                    GameActivity3.this.equation2Text.setText("X + Y - Z = 40");
                    GameActivity3.this.equation3Text.setText("X - Y + Z = 20");
                    GameActivity3.this.equation4Text.setText("Y + Y - Y = 20");
                    GameActivity3.this.answerLineText.setText("X - Y + 2Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("109")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Z = 4");
                    GameActivity3.this.correctAnswer.setText("29");
                    GameActivity3.this.equation1Text.setText("X + X + X = 15");
                    GameActivity3.this.equation2Text.setText("Y + Y + Y = 18");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 12");
                    GameActivity3.this.equation4Text.setText("X + Y + Z = 15");
                    GameActivity3.this.answerLineText.setText("X + Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("110")) {
                    GameActivity3.this.hint10Text.setText("Multiply all_Subtraction all");
                    GameActivity3.this.correctAnswer.setText("30");
                    GameActivity3.this.equation1Text.setText("3 , 2 , 4 = 15");
                    GameActivity3.this.equation2Text.setText("4 , 3 , 3 = 26");
                    GameActivity3.this.equation3Text.setText("5 , 4 , 2 = 29");
                    GameActivity3.this.equation4Text.setText("6 , 5 , 1 = 18");
                    GameActivity3.this.answerLineText.setText("7 , 2 , 3 = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("111")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 2  ");
                    GameActivity3.this.correctAnswer.setText("8");
                    GameActivity3.this.equation1Text.setText("X + X + X = 6");
                    GameActivity3.this.equation2Text.setText("Y + Y + Y = 6");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 6");
                    GameActivity3.this.equation4Text.setText("X + Y + Z = 6");
                    GameActivity3.this.answerLineText.setText("2X + Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("112")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Y = 5");
                    GameActivity3.this.correctAnswer.setText("13");
                    GameActivity3.this.equation1Text.setText("X + Y + Y = 25");
                    GameActivity3.this.equation2Text.setText("X + X - Z = 23");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 21");
                    GameActivity3.this.equation4Text.setText("X - Y + Z = 17");
                    GameActivity3.this.answerLineText.setText("2X - 2Y - Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("113")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 15");
                    GameActivity3.this.correctAnswer.setText("10");
                    GameActivity3.this.equation1Text.setText("X + Y + Z = 30");
                    GameActivity3.this.equation2Text.setText("X + Y - Z = 20");
                    GameActivity3.this.equation3Text.setText("X - Y + Z = 10");
                    GameActivity3.this.equation4Text.setText("X + X - Z = 25");
                    GameActivity3.this.answerLineText.setText("4X - Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("114")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Y = 10");
                    GameActivity3.this.correctAnswer.setText("35");
                    GameActivity3.this.equation1Text.setText("X + X + Z = 45");
                    GameActivity3.this.equation2Text.setText("X + Z + Z = 30");
                    GameActivity3.this.equation3Text.setText("Y + Y + Z = 25");
                    GameActivity3.this.equation4Text.setText("X - Y + Z = 15");
                    GameActivity3.this.answerLineText.setText("2X - Y + Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("115")) {
                    GameActivity3.this.hint10Text.setText("Sum a b c_Multiply a_Subtraction c");
                    GameActivity3.this.correctAnswer.setText("67");
                    GameActivity3.this.equation1Text.setText("1 , 3 , 2 = 04");
                    GameActivity3.this.equation2Text.setText("2 , 5 , 4 = 18");
                    GameActivity3.this.equation3Text.setText("3 , 7 , 6 = 42");
                    GameActivity3.this.equation4Text.setText("4 , 9 , 8 = 76");
                    GameActivity3.this.answerLineText.setText("5 , 6 , 3 = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("116")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Y = 20");
                    GameActivity3.this.correctAnswer.setText("10");
                    GameActivity3.this.equation1Text.setText("X + X + Z = 70");
                    GameActivity3.this.equation2Text.setText("Y + Y + Z = 50");
                    GameActivity3.this.equation3Text.setText("X + Y - Z = 40");
                    GameActivity3.this.equation4Text.setText("Z + Z + Z = 30");
                    GameActivity3.this.answerLineText.setText("7X - Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("117")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here Z = 5");
                    GameActivity3.this.correctAnswer.setText("80");
                    GameActivity3.this.equation1Text.setText("X + X + X = 45");
                    GameActivity3.this.equation2Text.setText("Y + Y + Y = 30");
                    GameActivity3.this.equation3Text.setText("Y + Z + Z = 20");
                    GameActivity3.this.equation4Text.setText("Z + Z + Z = 15");
                    GameActivity3.this.answerLineText.setText("2X + Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("118")) {
                    GameActivity3.this.hint10Text.setText("Simple Math_Here X = 5");
                    GameActivity3.this.correctAnswer.setText("5");
                    GameActivity3.this.equation1Text.setText("X + X + X = 15");
                    GameActivity3.this.equation2Text.setText("Y + Y + Y = 15");
                    GameActivity3.this.equation3Text.setText("Z + Z + Z = 15");
                    GameActivity3.this.equation4Text.setText("X + Y + Z = 15");
                    GameActivity3.this.answerLineText.setText("6X - Y \u00d7 Z = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("119")) {
                    GameActivity3.this.hint10Text.setText("Sum_Multiply_Subtraction");
                    GameActivity3.this.correctAnswer.setText("64");
                    GameActivity3.this.equation1Text.setText("1 , 5 , 2 = 11");
                    GameActivity3.this.equation2Text.setText("2 , 6 , 3 = 22");
                    GameActivity3.this.equation3Text.setText("3 , 7 , 4 = 37");
                    GameActivity3.this.equation4Text.setText("4 , 8 , 5 = 56");
                    GameActivity3.this.answerLineText.setText("2 , 9 , 6 = ?");
                } else if (GameActivity3.this.levelEdit.getText().toString().equals("120")) {
                    GameActivity3.this.hint10Text.setText("Sum_Multiply_Subtraction_Sum_Multiply");
                    GameActivity3.this.correctAnswer.setText("46");
                    GameActivity3.this.equation1Text.setText("3 , 4 , 5 = 62");
                    GameActivity3.this.equation2Text.setText("4 , 3 , 6 = 78");
                    GameActivity3.this.equation3Text.setText("5 , 2 , 7 = 94");
                    GameActivity3.this.equation4Text.setText(" 6 , 1 , 8 = 110");
                    GameActivity3.this.answerLineText.setText("2 , 5 , 4 = ?");
                }
            }
        });
        // The 50-cash answer hint needs more than 49 cash and an unused hint. It fills answerText
        // with the answer, marks the hint used and takes 50 cash, so 120 becomes 70. Later taps on
        // the same puzzle do nothing, even with enough cash.
        this.hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty correctAnswer means the level is already solved, so nothing is charged.
                if (GameActivity3.this.correctAnswer.getText().toString().equals("")) {
                    GameActivity3.showAlreadyCompletedDialog(GameActivity3.this);
                } else if (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) > 49.0d) {
                    if (Double.parseDouble(GameActivity3.this.hintCountText.getText().toString()) == 1.0d) {
                        GameActivity3.this.answerText.setText(GameActivity3.this.correctAnswer.getText());
                        // Casting to long before String.valueOf writes "2" instead of "2.0". Every
                        // counter update in this class follows the same pattern.
                        GameActivity3.this.hintCountText.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.hintCountText.getText().toString()) + 1.0d))));
                        // The new balance fires cashEdit's watcher, which saves it and updates
                        // homeCashText.
                        GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) - 50.0d))));
                    }
                } else {
                    GameActivity3.showNoBalanceDialog(GameActivity3.this);
                }
            }
        });
        // The 10-cash text hint needs more than 9 cash and has no per-puzzle limit, so every tap
        // charges 10 again. A balance of 10 drops to 0, and the next tap shows the no-balance
        // dialog.
        this.hint10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GameActivity3.this.correctAnswer.getText().toString().equals("")) {
                    GameActivity3.showAlreadyCompletedDialog(GameActivity3.this);
                } else if (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) > 9.0d) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity3.this);
                    builder.setCancelable(false);
                    builder.setTitle("Hint");
                    builder.setMessage(GameActivity3.this.hint10Text.getText());
                    builder.setPositiveButton("OK", new HintDialogListener(GameActivity3.this));
                    builder.create().show();
                    // The charge is made right after show() returns; it does not wait for the
                    // player to press OK.
                    GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) - 10.0d))));
                } else {
                    GameActivity3.showNoBalanceDialog(GameActivity3.this);
                }
            }
        });
        // Cash persistence. Every change to cashEdit, from hints, penalties, bonuses or rewards,
        // goes through here.
        this.cashEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Saved under SaveCash/Value, which the 50 ms startup task reads back on the next
                // launch.
                GameActivity3.this.prefs = GameActivity3.this.getSharedPreferences("SaveCash", MODE_PRIVATE);
                SharedPreferences.Editor edit = GameActivity3.this.prefs.edit();
                edit.putString("Value", GameActivity3.this.cashEdit.getText().toString());
                edit.apply();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // homeCashText mirrors the balance on each change, so both cash displays always
                // match.
                GameActivity3.this.homeCashText.setText(GameActivity3.this.cashEdit.getText().toString());
            }
        });
        // Level-up pipeline. The submit handler writes upLevelEdit only when the newest unlocked
        // puzzle is solved.
        this.upLevelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // upLevelText is raised by one here rather than copied from upLevelEdit, and the
                // two end up equal because submit writes upLevelText + 1 into upLevelEdit. For
                // example, "105" becomes "106", and "106" is saved.
                GameActivity3.this.upLevelText.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.upLevelText.getText().toString()) + 1.0d))));
                GameActivity3.this.prefs = GameActivity3.this.getSharedPreferences("SaveUpLevel", MODE_PRIVATE);
                SharedPreferences.Editor edit = GameActivity3.this.prefs.edit();
                edit.putString("UpLevel", GameActivity3.this.upLevelEdit.getText().toString());
                edit.apply();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // onTextChanged runs before afterTextChanged, so the gift image, bounce animations
                // and bonus happen before upLevelText moves on.
                GameActivity3.this.bounceImage.setVisibility(View.VISIBLE);
                GameActivity3.this.bounceImage.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.gift_image));
                Animation bounceAnimation = AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.bounce);
                GameActivity3.this.homeCashText.startAnimation(bounceAnimation);
                GameActivity3.this.lifeImage.startAnimation(bounceAnimation);
                // The bonus is paid only if the 50-cash answer hint was not bought for this
                // puzzle.
                if (Double.parseDouble(GameActivity3.this.hintCountText.getText().toString()) == 1.0d) {
                    // Level-up bonus grows with the level range
                    if (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) < 51.0d) {
                        GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) + 20.0d))));
                    } else if (((Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) > 50.0d ? 1 : 0) & (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) < 101.0d ? 1 : 0)) != 0) {
                        GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) + 30.0d))));
                    } else if (((Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) > 100.0d ? 1 : 0) & (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) < 121.0d ? 1 : 0)) != 0) {
                        GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) + 40.0d))));
                    }
                }
            }
        });
        // Removes the last typed character. The length check skips empty input, where substring(0,
        // -1) would throw.
        this.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GameActivity3.this.answerText.getText().length() > 0) {
                    String charSequence = GameActivity3.this.answerText.getText().toString();
                    GameActivity3.this.answerText.setText(charSequence.substring(0, charSequence.length() - 1));
                }
            }
        });
        // Checks the typed answer against correctAnswer. A correct answer marks the level solved; a
        // wrong one costs 5 cash. The answer field is cleared afterwards in both cases.
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty answer does nothing at all: no check, no cost and no message.
                if (GameActivity3.this.answerText.getText().length() > 0) {
                    if (GameActivity3.this.correctAnswer.getText().toString().equals("")) {
                        GameActivity3.showAlreadyCompletedDialog(GameActivity3.this);
                    } else if (GameActivity3.this.answerText.getText().equals(GameActivity3.this.correctAnswer.getText())) {
                        // Clearing the running get_gift animation stops the hidden label from
                        // animating.
                        GameActivity3.this.freeCashText.setAnimation(null);
                        GameActivity3.this.freeCashText.setVisibility(View.GONE);
                        String charSequence = GameActivity3.this.answerLineText.getText().toString();
                        GameActivity3.this.answerLineText.setText(charSequence.substring(0, charSequence.length() - 1));
                        GameActivity3.this.answerLineText.setText(GameActivity3.this.answerLineText.getText().toString() + GameActivity3.this.correctAnswer.getText().toString());
                        GameActivity3.this.answerLineText.setTextColor(Color.parseColor("#03c03c"));
                        GameActivity3.this.resultText.setText("Correct");
                        GameActivity3.this.resultText.setVisibility(View.VISIBLE);
                        // "Correct" leaves the result view unpressed while "Wrong" sets it
                        // pressed, giving the two results different view states.
                        GameActivity3.this.resultText.setPressed(false);
                        // After 800 ms, "Correct" is replaced by the Next button and correctAnswer is
                        // emptied. From then on, hints and submit report the level as completed.
                        GameActivity3.this.timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                GameActivity3.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameActivity3.this.resultText.setVisibility(View.GONE);
                                        GameActivity3.this.nextButton.setVisibility(View.VISIBLE);
                                        GameActivity3.this.correctAnswer.setText("");
                                    }
                                });
                            }
                        };
                        GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 800);
                        // A level up happens only when the solved puzzle is the highest unlocked
                        // one, so replaying puzzle 103 while upLevelText is "106" pays nothing.
                        // Both values are parsed as doubles before comparing.
                        if (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) == Double.parseDouble(GameActivity3.this.upLevelText.getText().toString())) {
                            // Writing upLevelEdit fires its watcher, which pays any bonus and
                            // raises upLevelText.
                            GameActivity3.this.upLevelEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.upLevelText.getText().toString()) + 1.0d))));
                        }
                    } else {
                        // The 5-cash penalty is taken only when cash is above 5, so 8 becomes 3
                        // and a later wrong answer leaves 3 unchanged.
                        if (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) > 5.0d) {
                            GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) - 5.0d))));
                        }
                        GameActivity3.this.freeCashText.setAnimation(null);
                        GameActivity3.this.freeCashText.setVisibility(View.GONE);
                        GameActivity3.this.resultText.setText("Wrong");
                        GameActivity3.this.resultText.setVisibility(View.VISIBLE);
                        GameActivity3.this.resultText.setPressed(true);
                        // After 800 ms, "Wrong" is hidden and the free-cash label returns with its
                        // get_gift animation. correctAnswer is kept, so the player can try again.
                        GameActivity3.this.timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                GameActivity3.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameActivity3.this.resultText.setVisibility(View.GONE);
                                        GameActivity3.this.freeCashText.setVisibility(View.VISIBLE);
                                        GameActivity3.this.freeCashText.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.get_gift));
                                    }
                                });
                            }
                        };
                        GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 800);
                    }
                    // The answer field is cleared in every branch that had input, including when
                    // the "already completed" dialog is shown.
                    GameActivity3.this.answerText.setText("");
                }
            }
        });
        // Below 120, Next moves to the following puzzle. At 120, it shows an end screen and closes
        // the activity 1600 ms later. Both paths then reset the input and restart the animations.
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) < 120.0d) {
                    // For example, "105" becomes 106.0, then "106". Setting levelEdit fires its
                    // watcher, which loads the clues, resets the hint count and saves the number.
                    GameActivity3.this.levelEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.levelEdit.getText().toString()) + 1.0d))));
                    // Restores the white question color that a correct answer turned green.
                    GameActivity3.this.answerLineText.setTextColor(Color.parseColor("#ffffff"));
                    GameActivity3.this.bounceImage.setVisibility(View.GONE);
                } else {
                    // The end screen reuses the two labels and the clue views to show its message
                    // instead of a puzzle.
                    GameActivity3.this.line1Label.setText("");
                    GameActivity3.this.line2Label.setText("");
                    GameActivity3.this.equation1Text.setText("ALL LEVEL CLEAR");
                    GameActivity3.this.equation2Text.setText("");
                    GameActivity3.this.equation3Text.setText("CONGRATULATION");
                    GameActivity3.this.answerLineText.setText("THE END");
                    GameActivity3.this.equation4Text.setText("");
                    GameActivity3.this.answerLineText.setTextColor(Color.parseColor("#03c03c"));
                    GameActivity3.this.equation3Text.setTextColor(Color.parseColor("#03c03c"));
                    GameActivity3.this.equation1Text.setTextColor(Color.parseColor("#03c03c"));
                    GameActivity3.this.bounceImage.setVisibility(View.VISIBLE);
                    GameActivity3.this.bounceImage.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.gift_image));
                    GameActivity3.this.timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            GameActivity3.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    GameActivity3.this.finish();
                                }
                            });
                        }
                    };
                    // finish runs 1600 ms later on the UI thread, so the end screen and gift
                    // animation stay visible until then.
                    GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 1600);
                }
                // This shared tail runs for both branches, so the end screen's lines also get the
                // bounce animation.
                GameActivity3.this.nextButton.setVisibility(View.GONE);
                GameActivity3.this.answerText.setText("");
                GameActivity3.this.freeCashText.setVisibility(View.VISIBLE);
                GameActivity3.this.freeCashText.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.get_gift));
                Animation loadAnimation = AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.bounce);
                GameActivity3.this.equation1Text.startAnimation(loadAnimation);
                GameActivity3.this.equation2Text.startAnimation(loadAnimation);
                GameActivity3.this.equation3Text.startAnimation(loadAnimation);
                GameActivity3.this.equation4Text.startAnimation(loadAnimation);
                GameActivity3.this.answerLineText.startAnimation(loadAnimation);
                // The icons' animations are cleared so the pulse from the previous puzzle stops,
                // and a fresh one is scheduled 15000 ms later.
                GameActivity3.this.hintButton.setAnimation(null);
                GameActivity3.this.hint10Button.setAnimation(null);
                GameActivity3.this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        GameActivity3.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Animation loadAnimation = AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.reward);
                                GameActivity3.this.hintButton.startAnimation(loadAnimation);
                                GameActivity3.this.hint10Button.startAnimation(loadAnimation);
                            }
                        });
                    }
                };
                GameActivity3.this.timer.schedule(GameActivity3.this.timerTask, 15000);
            }
        });
        // Each digit button appends its digit to answerText, so tapping 2 then 5 gives "25".
        // Leading zeros are kept as typed.
        this.digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "0");
            }
        });
        this.digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "1");
            }
        });
        this.digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "2");
            }
        });
        this.digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "3");
            }
        });
        this.digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "4");
            }
        });
        this.digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "5");
            }
        });
        this.digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "6");
            }
        });
        this.digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "7");
            }
        });
        this.digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "8");
            }
        });
        this.digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity3.this.answerText.setText(GameActivity3.this.answerText.getText().toString() + "9");
            }
        });
        // A tap plays the video only when isAdLoaded reports it ready; otherwise the tap is
        // ignored.
        this.rewardAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GameActivity3.this.rewardedVideoAd.isAdLoaded()) {
                    GameActivity3.this.rewardedVideoAd.show();
                }
            }
        });
        // The claim pays 50 cash only while the label reads "Your Reward", for example 30 becomes
        // 80. It then plays the gift and bounce animations.
        this.freeCashText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GameActivity3.this.freeCashText.getText().toString().equals("Your Reward")) {
                    GameActivity3.this.cashEdit.setText(String.valueOf(((long) (Double.parseDouble(GameActivity3.this.cashEdit.getText().toString()) + 50.0d))));
                    // Blanking the text means later taps pay nothing until another completed video
                    // sets "Your Reward" again.
                    GameActivity3.this.freeCashText.setText("");
                    GameActivity3.this.bounceImage.setVisibility(View.VISIBLE);
                    GameActivity3.this.bounceImage.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.gift_image));
                    Animation bounceAnimation = AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.bounce);
                    GameActivity3.this.homeCashText.startAnimation(bounceAnimation);
                    GameActivity3.this.lifeImage.startAnimation(bounceAnimation);
                    GameActivity3.this.freeCashText.startAnimation(AnimationUtils.loadAnimation(GameActivity3.this.getApplicationContext(), R.anim.get_gift));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending timer tasks and both ads would otherwise outlive the closed screen.
        this.timer.cancel();
        this.bannerAd.destroy();
        this.rewardedVideoAd.destroy();
        super.onDestroy();
    }
}
