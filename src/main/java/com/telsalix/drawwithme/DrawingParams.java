/*
 * Stores drawing tool settings in the app's default shared preferences, reading them fresh on
 * every get and committing them at once on every set. The settings are colour, brush and eraser
 * size, and brush type, so choices last between sessions. When nothing is stored, the defaults are
 * -1 for colour, 1 for each size and BrushType.BRUSH for the type.
 */
package com.telsalix.drawwithme;

import android.content.Context;
import android.preference.PreferenceManager;

class DrawingParams
{
    private Context m_Ctx;
    
    public DrawingParams(Context ctx)
    {
        m_Ctx = ctx;
    }
    
    public int GetColor()
    {
        return PreferenceManager.getDefaultSharedPreferences(m_Ctx).getInt(Info.COLOR_PREFERENCE_KEY, -1);
    }
    
    public void SetColor(int color)
    {
        PreferenceManager.getDefaultSharedPreferences(m_Ctx).edit().putInt(Info.COLOR_PREFERENCE_KEY, color).commit();
    }
    
    public int GetBrushSize()
    {
        return PreferenceManager.getDefaultSharedPreferences(m_Ctx).getInt(Info.BRUSH_SIZE_PREFERENCE_KEY, 1);
    }
    
    public void SetBrushSize(int size)
    {
        PreferenceManager.getDefaultSharedPreferences(m_Ctx).edit().putInt(Info.BRUSH_SIZE_PREFERENCE_KEY, size).commit();
    }
    
    public int GetEraserSize()
    {
        return PreferenceManager.getDefaultSharedPreferences(m_Ctx).getInt(Info.ERASER_SIZE_PREFERENCE_KEY, 1);
    }
    
    public void SetEraserSize(int size)
    {
        PreferenceManager.getDefaultSharedPreferences(m_Ctx).edit().putInt(Info.ERASER_SIZE_PREFERENCE_KEY, size).commit();
    }
    
    public int GetBrushType()
    {   
        return PreferenceManager.getDefaultSharedPreferences(m_Ctx).getInt(Info.BRUSH_TYPE_PREFERENCE_KEY, BrushType.BRUSH);
    }
    public void SetBrushType(int brush_type)
    {
        PreferenceManager.getDefaultSharedPreferences(m_Ctx).edit().putInt(Info.BRUSH_TYPE_PREFERENCE_KEY, brush_type).commit();
    }
}
