/*
 * Holds one level's string and image resource ids, its type, a middle percent that starts at 50
 * and the list of DrawingEvents it can play. GetRandomEvent picks events at random and remembers
 * the last index so the same event isn't given twice in a row.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class Level 
{
	private int	m_StringId;
	private int	m_ImageResId;
	private int m_LevelType;
	
	private ArrayList<DrawingEvent> m_Events;
	private Random m_Rand;
	private int m_LastEventIndex;
	private int m_MiddlePercent;
	
	public Level(int string_id, int image_res_id, int level_type)
	{
		m_Events = new ArrayList<DrawingEvent>();
		m_StringId = string_id;
		m_ImageResId = image_res_id;
		m_LevelType = level_type;
		// Seeded from the current time, so the order differs between runs.
		m_Rand = new Random(new Date().getTime());
		// -1 matches no index, so the first random pick is never rejected.
		m_LastEventIndex = -1;
		m_MiddlePercent = 50;
	}
	
	public void SetMiddlePercent(int value)
	{
		m_MiddlePercent = value;
	}
	
	public int GetMiddlePercent()
	{
		return m_MiddlePercent;
	}
	
	public int GetLevelType()
	{
		return m_LevelType;
	}
	
	public int GetImageId()
	{
		return m_ImageResId;
	}
	
	public int GetStringId()
	{
		return m_StringId;
	}
	
	public void AddEvent(DrawingEvent evt)
	{
		m_Events.add(evt);
	}
	
	public DrawingEvent GetEvent(int index)
	{
		return m_Events.get(index);
	}
	
	public DrawingEvent GetRandomEvent()
	{
		int cur_index;
		// Avoid repeating the previous event when there is a choice
		do
		{
			// With an empty list nextInt(0) throws IllegalArgumentException, so events must be
			// added first.
			cur_index = m_Rand.nextInt(m_Events.size());
		}
		while (cur_index == m_LastEventIndex && m_Events.size() > 1);
		
		m_LastEventIndex = cur_index;
		return m_Events.get(cur_index);
	}
	
	public int GetEventsCount()
	{
		return m_Events.size();
	}
}
