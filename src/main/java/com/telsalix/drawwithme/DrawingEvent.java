package com.telsalix.drawwithme;

/**
 * Describes one drawing task: its ids, reference and start images, time limit, pass mark and
 * dialog strings. Outcome string getters fall back to default strings when no id above 0 was set,
 * while the initial string has no fallback and 0 means no intro.
 */
public class DrawingEvent
{
    private int m_EventId;
    private int m_EtalonImageId;
    private int m_InitialImageId;
    private int m_InitialColor;
    private int m_LevelTimeSec;
    private int m_MinPercent;
    
    private int m_InitialStrId;
    private int m_GoodStrId;
    private int m_BadStrId;
    private int m_NormalStrId;
    
    
    
    public DrawingEvent(int event_id, int etalon_id, int initial_id, int time_seconds, int min_percent, int initial_color)
    {
        m_EtalonImageId = etalon_id;
        m_InitialImageId = initial_id;
        // A time of 0 or less means the event has no countdown.
        m_LevelTimeSec = time_seconds;
        m_MinPercent = min_percent;
        m_EventId = event_id;
        m_InitialColor = initial_color;
        
    }
    
    public void SetStringsId(int initial, int normal_case, int good_case, int bad_case)
    {
        m_InitialStrId = initial;
        m_GoodStrId = good_case;
        m_BadStrId = bad_case;
        m_NormalStrId = normal_case;
    }
    
    public int GetMinPercent()
    {
        return m_MinPercent;
    }
    
    public int GetLevelTimeSec()
    {
        return m_LevelTimeSec;
    }
    
    public int GetEventId()
    {
        return m_EventId;
    }
    
    public int GetEtalonResId()
    {
        return m_EtalonImageId;
    }
    
    public int GetInitialImageResId()
    {
        return m_InitialImageId;
    }
    
    public int GetInitialStringId()
    {
        return m_InitialStrId;
    }
    
    public int GetGoodCaseStringId()
    {
        return (m_GoodStrId > 0)?m_GoodStrId:R.string.default_good;    
    }
    
    public int GetBadCaseStringId()
    {
        return (m_BadStrId > 0)?m_BadStrId:R.string.default_bad;
    }
    
    public int GetNormalCaseStringId()
    {
        return (m_NormalStrId > 0)?m_NormalStrId:R.string.default_normal;
    }
}
