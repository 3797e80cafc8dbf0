/*
 * Holds game-wide state: the level archive, the selected level index and level state, and two
 * looping music tracks. It also reads and writes progress in SharedPreferences: per-level
 * percentages, the completed-level count, and each event's current and best percentages.
 * Activities call it to switch music and select levels. Static helpers map a percentage to the
 * character's mood, to a star status, to a drawable for that status, or to a progress-bar step of
 * 5 percent.
 */
package com.telsalix.drawwithme;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

public class DrawApplication extends Application
{

	/**
	 * Created once in onCreate and shared through GetLevels.
	 */
	private LevelArchive m_Levels;
	private int m_CurLevelIndex;
	
	private int m_LevelState;
	
	private MediaPlayer m_CharTheme;
	private MediaPlayer m_DrawTheme;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		m_Levels = new LevelArchive();
		
		// Sets the music stream to volume index 3 on every app start; flag 0 means no volume UI is
		// shown.
		AudioManager manager = (AudioManager)getSystemService(AUDIO_SERVICE);
		
		// Both tracks loop and use the music stream, so the volume set below applies to them.
		m_CharTheme = MediaPlayer.create(this, R.raw.chartheme);
		m_CharTheme.setLooping(true);
		m_CharTheme.setAudioStreamType(AudioManager.STREAM_MUSIC);
	
		m_DrawTheme = MediaPlayer.create(this, R.raw.drawtheme);
		m_DrawTheme.setLooping(true);
		m_DrawTheme.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		manager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
	}
	
	/**
	 * Reads the default preferences on each call, so a changed setting takes effect on the next
	 * play; sound stays off while "use_sound" is unset.
	 */
	private boolean UseSound()
	{
		SharedPreferences default_prefs = PreferenceManager.getDefaultSharedPreferences(this);
		return default_prefs.getBoolean("use_sound", false);
	}
	
	/**
	 * Pauses instead of stopping, so the next start resumes the track where it left off.
	 */
	public void StopSoundTheme()
	{
		if(m_CharTheme.isPlaying())
			m_CharTheme.pause();
		
		if(m_DrawTheme.isPlaying())
			m_DrawTheme.pause();
	}
	
	public void PlayDrawTheme()
	{
		
		// Only one theme plays at a time because the other is paused first; with sound off nothing
		// changes, and a track already playing keeps playing.
		if(UseSound())
		{
			if(m_CharTheme.isPlaying())
				m_CharTheme.pause();
			
			if(!m_DrawTheme.isPlaying())
				m_DrawTheme.start();
		}
	}
	
	public void PlayCharTheme()
	{
		if(UseSound())
		{
			if(m_DrawTheme.isPlaying())
				m_DrawTheme.pause();
			
			if(!m_CharTheme.isPlaying())
				m_CharTheme.start();
		}
	}
	
	public LevelArchive GetLevels()
	{
		return m_Levels;
	}
	
	public int GetLevelState()
	{
		return m_LevelState;
	}
	
	public void SetLevelState(int level_state)
	{
		m_LevelState = level_state;
	}
	
	/**
	 * No range check here; GetCurLevel later passes this index straight to the archive.
	 */
	public void SelectLevel(int index)
	{
		m_CurLevelIndex = index;
	}
	
	public int GetLevelPercent(int level_index)
	{
		// Each level's percent is stored under the prefix plus the level index, and reads as 0 if
		// it was never saved.
		String pref_name = Info.PREFS_LEVEL_PERCENT + level_index;
		
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
			return storage.getInt(pref_name, 0);
		
		return 0;
	}
	
	public boolean SetLevelPercent(int level_index, int percent)
	{
		String pref_name = Info.PREFS_LEVEL_PERCENT + level_index;
		
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
		{
			SharedPreferences.Editor editor = storage.edit();
			
			if(editor != null)
			{
				editor.putInt(pref_name, percent);
				// commit writes synchronously, and its success flag is returned to the caller.
				return editor.commit();
			}
		}
		
		return false;
	}
	
	public Level GetCurLevel()
	{
		return m_Levels.GetLevel(m_CurLevelIndex);
	}
	
	public int GetCurLevelIndex()
	{
		return m_CurLevelIndex;
	}
	
	public int GetCompletedLevelsCount()
	{
		int lc = 0;
		
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
		{
			lc = storage.getInt(Info.PREFS_LEVELS_COMPLETED, 0);
			// A stored 0 or a missing key reads as 1, so the count is at least 1 whenever storage
			// opens.
			if(lc == 0)
				lc = 1;
		}
		return lc;
	}
	
	public boolean SetCompletedLevelsCount(int count)
	{
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
		{
			SharedPreferences.Editor editor = storage.edit();
			if(editor != null)
			{
				editor.putInt(Info.PREFS_LEVELS_COMPLETED, count);
				return editor.commit();
			}
		}
		return false;
	}
	
	public boolean SaveEventPercent(int event_id, int percent)
	{
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
		{
			SharedPreferences.Editor editor = storage.edit();
			if(editor != null)
			{
				// Event keys follow the same prefix-plus-id scheme, with separate prefixes for
				// current and best percentages.
				String pref_name = Info.PREFS_EVENT_PERCENT + event_id;
				
				editor.putInt(pref_name, percent);
				return editor.commit();
			}
		}
		return false;
	}
	
	public int GetEventPercent(int event_id)
	{
		String pref_name = Info.PREFS_EVENT_PERCENT + event_id;
		
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		// An event that was never saved reads as -1.
		if(storage != null)
			return storage.getInt(pref_name, -1);
		
		return 0;
	}
	
	public boolean SaveEventBestPercent(int event_id, int percent)
	{
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
		{
			SharedPreferences.Editor editor = storage.edit();
			if(editor != null)
			{
				String pref_name = Info.PREFS_EVENT_BEST_PERCENT + event_id;
				
				editor.putInt(pref_name, percent);
				return editor.commit();
			}
		}
		return false;
	}
	
	public int GetEventBestPercent(int event_id)
	{
		String pref_name = Info.PREFS_EVENT_BEST_PERCENT + event_id;
		
		SharedPreferences storage = this.getSharedPreferences(Info.PREFS_NAME, MODE_PRIVATE);
		if(storage != null)
			return storage.getInt(pref_name, -1);
		
		return 0;
	}
	
	//определение статуса "настроения" Буки
	public static int GetCharState(int percent)
	{
		// Below 40 is angry, above 70 is happy, and 40 to 70 inclusive is normal; for example, 70
		// gives normal and 71 gives happy.
		if(percent < 40)
			return CharState.STATE_ANGRY;
		else if(percent > 70)
			return CharState.STATE_HAPPY;
		
		return CharState.STATE_NORMAL;
	}
	
	//по процентам выполнения уровня получаем "статус" (т.е. количество звезд)
	public static int GetLevelStatusFromPercent(int percent)
	{
		// The thresholds are strict: 86 gives five stars, 85 gives four, 21 gives one, and 20 or
		// less gives none.
		if(percent > 85)
			return LevelStatus.LEVEL_STAR5;
		else if(percent > 70)
			return LevelStatus.LEVEL_STAR4;
		else if(percent > 50)
			return LevelStatus.LEVEL_STAR3;
		else if(percent > 30)
			return LevelStatus.LEVEL_STAR2;
		else if(percent > 20)
			return LevelStatus.LEVEL_STAR1;
		else return LevelStatus.LEVEL_STAR0;
	}
		
	//определяем ресурс изображения для отображения заданного статуса
	public static int GetResourceForStatus(int status)
	{
		switch(status)
		{
		case LevelStatus.LEVEL_CLOSED:
			return R.drawable.lvlclosed;
			
		case LevelStatus.LEVEL_STAR0:
			return R.drawable.lvl0star;
			
		case LevelStatus.LEVEL_STAR1:
			return R.drawable.lvl1star;
			
		case LevelStatus.LEVEL_STAR2:
			return R.drawable.lvl2star;
			
		case LevelStatus.LEVEL_STAR3:
			return R.drawable.lvl3star;
			
		case LevelStatus.LEVEL_STAR4:
			return R.drawable.lvl4star;
			
		case LevelStatus.LEVEL_STAR5:
			return R.drawable.lvl5star;
			
		// Unknown statuses return 0, which is not a valid Android resource id.
		default:
			return 0;
		}
	}
	
	//ресурс полосы прогресса с шагом в 5 процентов
	public static int GetProgressResourceForPercent(int percent)
	{
		// Rounds down to the nearest 5 percent: 67 selects progressbar65, 100 or more selects the
		// full bar, and negative values select the empty bar.
		return (percent >= 100) ? R.drawable.progressbar100 :
			   ((percent >= 95) ? R.drawable.progressbar95 :
				   ((percent >= 90) ? R.drawable.progressbar90 :
					   ((percent >= 85) ? R.drawable.progressbar85 :
						   ((percent >= 80) ? R.drawable.progressbar80 :
							   ((percent >= 75) ? R.drawable.progressbar75 :
								   ((percent >= 70) ? R.drawable.progressbar70 :
									   ((percent >= 65) ? R.drawable.progressbar65 :
										   ((percent >= 60) ? R.drawable.progressbar60 :
											   ((percent >= 55) ? R.drawable.progressbar55 :
												   ((percent >= 50) ? R.drawable.progressbar50 :
													   ((percent >= 45) ? R.drawable.progressbar45 :
														   ((percent >= 40) ? R.drawable.progressbar40 :
															   ((percent >= 35) ? R.drawable.progressbar35 :
																   ((percent >= 30) ? R.drawable.progressbar30 :
																	   ((percent >= 25) ? R.drawable.progressbar25 :
																		   ((percent >= 20) ? R.drawable.progressbar20 :
																			   ((percent >= 15) ? R.drawable.progressbar15 :
																				   ((percent >= 10) ? R.drawable.progressbar10 :
																					   ((percent >= 5) ? R.drawable.progressbar5 : R.drawable.progressbar0)))))))))))))))))));
	}
}
