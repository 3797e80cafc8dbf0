/*
 * Runs one drawing level on screen. It picks events from the current level, shows their paged
 * dialogs, starts the optional countdown, scores the drawing against the reference image and saves
 * it, then moves on to the next event or completes the level. m_EventState links the dialog click
 * handler to the next step: started goes to StartEvent, completed goes to NextEvent, failed goes
 * to StartEvent again. Tool, size and colour choices go through DrawingParams into shared
 * preferences and are rebuilt as a brush in UpdateParams. The first event is set up only when
 * onRealStart runs, not in onCreate.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.telsalix.advertisement.AdvComponentView;
import com.telsalix.advertisement.AdvertisementRequest;

public class DrawingActivity extends Activity implements ColorPickerDialog.OnColorChangedListener, SizePickerDialog.OnSizeChangedListener
{
    private DrawingView         m_View;
    private TextView            m_TimerText;
    private TimeCounter         m_Counter;
    private ImageButton         m_BrushButton;
    private ImageButton         m_EraserButton;
    private Dialog              m_Dialog;
    private Dialog              m_CompleteDialog;
    private Handler             m_Handler; 
    private ImageView           m_EtalonImage;
    private DrawApplication     m_App;
    private DrawingParams       m_Params;
    
    //for happiness progress
    private ImageView            m_ProgressImage;
    /**
     * Running score for challenge levels, starting at 0. NextEvent ends a challenge level once it
     * reaches 100.
     */
    private int                  m_HappinessPercent;
    private int                  m_CurEventIndex;
    private DrawingEvent         m_CurEvent;
    // 0 - initial dialog, 1 - final dialog after success, 2 - final dialog after fail
    private int                  m_EventState;
    private DialogText           m_DialogText;
    private Level                m_CurLevel;
    
    
    // Variables for changing level status
    private int                  m_LevelPercent;
    /**
     * Count of events whose score reached their minimum. OnLevelCompleted divides the summed
     * percent by it to get an average.
     */
    private int                  m_EventsPassed;
    // True while a timed event's countdown runs, so a resume can carry it on.
    private boolean              m_Counting;
    
    
    /**
     * Moves happiness by how far this event's score is from the level's middle percent. Gains are
     * halved and losses divided by 1.5. With a middle of 60, a score of 80 adds 10 and a score of
     * 30 takes away 20.
     */
    private void UpdateHappinessPercent(int event_percent)
    {
        final float WORST_PENALITY = 1.5f;
        final float BEST_EFFECT_DIVISOR = 2;
        int median_percent = m_CurLevel.GetMiddlePercent(); 
        float diff = event_percent - median_percent;
        if (diff > 0)
        {
            diff = diff / BEST_EFFECT_DIVISOR;
        }
        else if (diff < 0)
        {
            diff = diff / (WORST_PENALITY);
        }
        
        // The cast truncates toward zero: 50 plus -0.67 gives 49.33, which becomes 49. The result
        // is floored at 0 below and has no upper clamp here.
        m_HappinessPercent = (int)(m_HappinessPercent + diff);
        if (m_HappinessPercent < 0)
        {
            m_HappinessPercent = 0;
        }
        UpdateHappinessProgress();
    }
    
    private void SetUpDialog()
    {
        // The dialog cannot be cancelled, so the player can only leave it by paging through to the
        // last page.
        m_Dialog = new Dialog(this, R.style.myDialogStyle);
        m_Dialog.setCancelable(false);
        m_Dialog.setContentView(R.layout.dialog);
        ThemePicker.SetDialogBackground(m_Dialog);
        m_Dialog.setTitle("");
        LinearLayout back = (LinearLayout)m_Dialog.findViewById(R.id.dialog_back);
        // One listener serves both the dialog background and its text. Each tap shows the next
        // page, and a tap on the last page closes the dialog and acts on m_EventState.
        View.OnClickListener l = new View.OnClickListener() 
        {
            @Override
            public void onClick(View arg0)
            {
                if (m_DialogText.IsLastPage())
                {
                    m_Dialog.cancel();
                    if (m_EventState == EventState.EVENT_STARTED)
                    {
                        StartEvent();
                    }
                    else if (m_EventState == EventState.EVENT_COMPLETED)
                    {
                        NextEvent();
                    }
                    else if (m_EventState == EventState.EVENT_FAILED)
                    {
                        // Retry the same event
                        StartEvent();
                    }
                }
                else
                {
                    m_DialogText.NextPage();
                    UpdateDialogText();
                }
            }
        };
        back.setOnClickListener(l);
        TextView text = (TextView)m_Dialog.findViewById(R.id.dialog_text);
        text.setClickable(true);
        text.setOnClickListener(l);
    }
    
    
    private void UpdateHappinessProgress()
    {
        int res_id = DrawApplication.GetProgressResourceForPercent(m_HappinessPercent);
        m_ProgressImage.setImageResource(res_id);
    }
    
    public void UpdateDialogText()
    {
        TextView text = (TextView)m_Dialog.findViewById(R.id.dialog_text);
        text.setText(m_DialogText.GetCurPage());
    }
    
    /**
     * A value of 0 blanks the timer text instead of showing "0".
     */
    public void UpdateTimerValue(int value)
    {
        if (value == 0)
        {
            m_TimerText.setText("");
        }
        else
        {
            m_TimerText.setText("" + value);
        }
    }
    
    public void OnTimeOut()
    {
        // A timeout scores whatever has been drawn so far, exactly as if the player pressed
        // Finish.
        OnFinishSelected(null);
    }
    
    public void OnLevelCompleted()
    {
        final int MAX_PERCENTS = 100;
        
        // Turns the sum of passed event percents into their average. For example, 75 plus 85 over
        // 2 events gives 80.
        m_LevelPercent /= m_EventsPassed;
        if (m_LevelPercent > MAX_PERCENTS)
        {
            m_LevelPercent = MAX_PERCENTS;
            Log.w("DrawingActivity", "Warning... Level percent should not be more than " + MAX_PERCENTS + "%");
        }
        
        int cur_level_index = m_App.GetCurLevelIndex();
        m_App.SetLevelPercent(cur_level_index, m_LevelPercent);
        
        int completed_levels_count = m_App.GetCompletedLevelsCount();
        
        // Only raises the completed-levels count, so replaying an earlier level never lowers it.
        // Finishing level index 2 with 2 levels completed sets the count to 3.
        if (cur_level_index + 1 > completed_levels_count)
        {
            m_App.SetCompletedLevelsCount(cur_level_index + 1);
        }
        
        
        m_CompleteDialog = new Dialog(this, R.style.myDialogStyle);
        m_CompleteDialog.setContentView(R.layout.complete_dialog);
        m_CompleteDialog.setTitle("");
        LinearLayout ll;
        ll = (LinearLayout)m_CompleteDialog.findViewById(R.id.complete_dialog_layout);
        
        ThemePicker.SetCompleteDialogBackground(m_CompleteDialog);
        // Tapping the completion dialog closes the whole activity.
        ll.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				finish();
			}
		});
        
        m_CompleteDialog.show();
    }
    
    private void ExecuteDialog(int text_id)
    {
        // Splits the string resource into pages of at most Info.PAGE_MAX_CHARS characters, then
        // shows the first page.
        m_DialogText = new DialogText(getString(text_id), Info.PAGE_MAX_CHARS);
        UpdateDialogText();
        ImageView score_image = (ImageView)m_Dialog.findViewById(R.id.dialog_score_image);
        TextView score_text = (TextView)m_Dialog.findViewById(R.id.dialog_score_text);
        
        // An opening dialog hides the score widgets. A closing dialog shows the percent saved for
        // the event by OnFinishSelected.
        if (m_EventState == EventState.EVENT_STARTED)
        {
            m_App.PlayCharTheme();
            score_image.setVisibility(View.INVISIBLE);
            score_text.setVisibility(View.INVISIBLE);
        }
        else
        {
            // A final dialog is popping up
            score_image.setVisibility(View.VISIBLE);
            score_text.setVisibility(View.VISIBLE);
            int value = m_App.GetEventPercent(m_CurEvent.GetEventId());
            int level_status = DrawApplication.GetLevelStatusFromPercent(value);
            // A finished event's percent must map to a result status, never to the current or
            // closed states used for level selection.
            Assert.Check(level_status != LevelStatus.LEVEL_CURRENT && level_status != LevelStatus.LEVEL_CLOSED);
            score_image.setImageResource(DrawApplication.GetResourceForStatus(level_status));
            score_text.setText(value + "%");
        }
        m_Dialog.show();
    }
    
    private void SetupEvent()
    {
        m_EventState = EventState.EVENT_STARTED;
        // Hides the reference image while the opening dialog is up; StartEvent shows it again.
        m_EtalonImage.setImageResource(0);
        
        // Used when we play level with events selection
        if (m_CurLevel.GetLevelType() == LevelType.LEVEL_CHALLENGE)
        {
            // Challenge levels draw a random event each time. Practice levels step through events
            // in index order.
            m_CurEvent = m_CurLevel.GetRandomEvent();
        }
        else
        {
            m_CurEvent = m_CurLevel.GetEvent(m_CurEventIndex);
        }
        
        m_View.SetEvent(m_CurEvent.GetInitialImageResId(), m_CurEvent.GetEtalonResId());
        int text_id = m_CurEvent.GetInitialStringId();
        // An initial string id of 0 means the event has no intro, so it starts straight away.
        if (text_id != 0)
        {
            ExecuteDialog(text_id);
        }
        else
        {
            StartEvent();
        }
   }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing);
        
        ThemePicker.SetDrawingBackground(this);
        ThemePicker.SetScrollsBackground(this);
        m_EtalonImage = (ImageView)findViewById(R.id.etalon_image);
        m_TimerText = (TextView)findViewById(R.id.timer_text);
        m_ProgressImage = (ImageView)findViewById(R.id.progress_bar);
        
        m_App = (DrawApplication)getApplicationContext();
        m_CurLevel = m_App.GetCurLevel();
        
        m_CurEventIndex = 0;
        
        m_BrushButton = (ImageButton)findViewById(R.id.brush_button);
        m_EraserButton = (ImageButton)findViewById(R.id.eraser_button);
        
        m_HappinessPercent = 0;
        m_View = new DrawingView(this);
        m_Params = new DrawingParams(this);
        SetUpDialog();
        
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams
                (
                        ViewGroup.LayoutParams.FILL_PARENT, 
                        ViewGroup.LayoutParams.FILL_PARENT
                );
       LinearLayout gameLayout = (LinearLayout)findViewById(R.id.game_layout);
       gameLayout.addView(m_View, params);
       
       m_Handler = new Handler();
       // The counter posts its ticks through m_Handler, which onPause and onResume use to stop and
       // restart it.
       m_Counter = new TimeCounter(this, m_Handler);
       UpdateHappinessProgress();
       
       m_LevelPercent = 0;
       m_EventsPassed = 0;
       

       // Advertising is set up only when the game variant enables it.
       if (GameVariant.AdMobEnabled(this))
       {
		   AdvComponentView adView = (AdvComponentView)findViewById(R.id.adViewGame);
		   adView.SetTelsaLixRequest(new AdvertisementRequest());
		   AdRequest req = new AdRequest();
		   req.setTesting(true);
		   adView.SetAdMobRequest(req);
		   adView.SetRequestsOrder(Info.ADVERTISEMENT_MODE);
		   adView.LoadRequests();
       }
    }
    
	@Override
    public void onResume()
    {
		// A countdown that onPause stopped goes on, without counting the time away.
		if (m_Counting)
		{
			// Restarts with a full step delay, so part of the interrupted step is counted again.
			m_Handler.postDelayed(m_Counter, Info.COUNTER_STEP_TIME);
		}
		super.onResume();
    }
	
	@Override
	public void onPause()
	{
        super.onPause();
        // Stops the pending timer tick so the countdown does not run or time out while paused;
        // onResume posts it again.
        m_Handler.removeCallbacks(m_Counter);
		m_App.StopSoundTheme();
	}          
    
    public void onRealStart()
    {
        m_EraserButton.setSelected(false);
        m_BrushButton.setSelected(true);
        m_Params.SetBrushType(BrushType.BRUSH);
        SetupEvent();   
    }
    
    public void StartEvent()
    {
        // Do all the staff before starting the event:
        m_View.ClearImage();
        //
        // set up color palette
        m_Params.SetColor(m_View.GetEtalonImageMidColor());
        UpdateParams();
        
        // Setup etalon image
        SetEtalonResource(m_CurEvent.GetEtalonResId());
        int game_time = m_CurEvent.GetLevelTimeSec(); 
        // Events with a time of 0 or less run without a countdown.
        if (game_time > 0)
        {
            m_Counter.ResetCounter(game_time);
            m_Handler.postDelayed(m_Counter, Info.COUNTER_STEP_TIME);
            m_Counting = true;
        }
        
        m_App.PlayDrawTheme();
    }
    
    private void SetEtalonResource(int res_id)
    {
        m_EtalonImage.setImageResource(res_id);
    }

    private boolean Save2Gallery()
    {
        // Records the event's latest percent through SaveEventBestPercent before saving the
        // picture.
        int percent = m_App.GetEventPercent(m_CurEvent.GetEventId());
        m_App.SaveEventBestPercent(m_CurEvent.GetEventId(), percent);
        
        RawImage image = m_View.GetImage();
        // Crops the drawing to its drawn borders before saving. A failed crop returns false and
        // nothing is written.
        Rect image_rect = ImageOperations.GetImageBorders(image);
        RawImage cut = new RawImage();
        if (!ImageOperations.SubImage(image, cut, image_rect))
        {
            return false;
        }
        else
        {
            Bitmap bmp = ImageSaver.RawImage2BitmapSkipWhite(cut, Info.CONSIDERED_ZERO_VALUE);
            return Gallery.Save2Gallery(bmp, m_CurEvent.GetEventId());
        }
    }
    
    private void NextEvent()
    {
        // A failed save is only logged; the game carries on to the next event.
        if (!Save2Gallery())
        {
            Log.e("DrawingActivity", "Could not save image to sd-card");
        }
        
        if (m_CurLevel.GetLevelType() == LevelType.LEVEL_PRACTICE)
        {
            // Recreate the scene with some other event
            if (++m_CurEventIndex >= m_CurLevel.GetEventsCount())
            {
                OnLevelCompleted();
            }
            else
            {
                 SetupEvent();
            }
        }
        else
        {
            // A challenge level keeps playing random events until happiness reaches 100.
            if (m_HappinessPercent >= 100)
            {
                OnLevelCompleted();
            }
            else
            {
                SetupEvent();
            }
        }
    }
    
    public void EndEvent(int char_state)
    {
        // Stops the countdown and clears the flag first, so neither a later tick nor onResume can
        // end the event a second time.
        m_EtalonImage.setImageResource(0);
        m_Handler.removeCallbacks(m_Counter);
        m_Counting = false;
        
        int text_id = 0;
        int value = m_App.GetEventPercent(m_CurEvent.GetEventId());
        // A score below the event's minimum fails it with a fixed text. Failed events add nothing
        // to the level average.
        if (value < m_CurEvent.GetMinPercent())
        {
            m_EventState = EventState.EVENT_FAILED;
            text_id = R.string.not_good_picture;
           
        }
        else
        {
            m_LevelPercent += value;
            m_EventsPassed += 1;
            m_EventState = EventState.EVENT_COMPLETED;
            switch(char_state)
            {
                case CharState.STATE_NORMAL:
                {
                    text_id = m_CurEvent.GetNormalCaseStringId();
                    break;
                }
                case CharState.STATE_ANGRY:
                {
                    text_id = m_CurEvent.GetBadCaseStringId();
                    break;
                }
                case CharState.STATE_HAPPY:
                {
                    text_id = m_CurEvent.GetGoodCaseStringId();
                    break;
                }
                default: break;
            }
            
        }
        
        // Happiness changes after both passes and fails, so a fail pulls it down.
        if (m_CurLevel.GetLevelType() == LevelType.LEVEL_CHALLENGE)
        {
            UpdateHappinessPercent(value);
        }
        
        
        ExecuteDialog(text_id);
    }
    
    @Override
    public void colorChanged(int color)
    {
        m_Params.SetColor(color);
        UpdateParams();
    }
    
    @Override
    public void sizeChanged(int size)
    {
        // The new size applies only to whichever tool is currently selected.
        int brush_type = m_Params.GetBrushType();
        if (brush_type == BrushType.BRUSH)
        {
            m_Params.SetBrushSize(size);
        }
        else if (brush_type == BrushType.ERASER)
        {
            m_Params.SetEraserSize(size);
        }
        UpdateParams();
    }
    
    private void UpdateParams()
    {
        int int_color = m_Params.GetColor();
        // Each channel is halved and alpha is dropped. For example, 0xFF80C040 gives r=64, g=96,
        // b=32, matching the doubling done in GetEtalonImageMidColor.
        int r = (int_color >> 16 & 0xFF) / 2;
        int g = (int_color >> 8  & 0xFF) / 2;
        int b = (int_color >> 0  & 0xFF) / 2;
        CColor color = new CColor(r, g, b);
        
        // 1 - brush, 2 - eraser
        int brush_type = m_Params.GetBrushType();
        if (brush_type == BrushType.BRUSH)
        {
            // A new brush object is built on every change, and the view swaps it in.
            m_View.SetBrush(new TransparentRoundBrush(m_Params.GetBrushSize(), color));
        }
        else if (brush_type == BrushType.ERASER)
        {
            m_View.SetBrush(new EraserBrush(m_Params.GetEraserSize()));
        }
    }
    
    private void ShowSizeDialog()
    {
        // Stays 0 if the stored brush type is neither brush nor eraser.
        int size = 0;
        int brush_type = m_Params.GetBrushType();
        if (brush_type == BrushType.BRUSH)
        {
            size = m_Params.GetBrushSize();
        }
        else if (brush_type == BrushType.ERASER)
        {
            size = m_Params.GetEraserSize();
        }
        new SizePickerDialog(this, this, size).show();
    }
    
    public void OnBrushSelected(View view)
    {
        m_EraserButton.setSelected(false);
        m_BrushButton.setSelected(true);
        m_Params.SetBrushType(BrushType.BRUSH);
        ShowSizeDialog();
    }
    
    public void OnEraserSelected(View view)
    {
        m_EraserButton.setSelected(true);
        m_BrushButton.setSelected(false);
        m_Params.SetBrushType(BrushType.ERASER);
        ShowSizeDialog();
    }
    
    public void OnPaletteSelected(View view)
    {
        // Reads the same preference key as DrawingParams.GetColor, so the picker opens on the
        // current colour, or -1 if none is stored.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt(Info.COLOR_PREFERENCE_KEY, -1);
        new ColorPickerDialog(this, this, color).show();
    }
    
    public void OnFinishSelected(View view)
    {
        CompareResults results = m_View.Compare();
        // Truncates the 0 to 1 result to a whole percent, for example 0.876 becomes 87. EndEvent
        // then reads it back through GetEventPercent.
        int percent = (int)(results.m_TotalResult * 100);
        m_App.SaveEventPercent(m_CurEvent.GetEventId(), percent);
        
        int char_state = DrawApplication.GetCharState(percent);
        EndEvent(char_state);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.drawing, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = true;
        if (item.getItemId() == R.id.menu_clear)
        {
            m_View.ClearImage();
        }
        else if (item.getItemId() == R.id.menu_undo)
        {
            m_View.Undo();
        }
        else if (item.getItemId() == R.id.menu_redo)
        {
            m_View.Redo();
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
