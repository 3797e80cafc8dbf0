/*
 * Makes one drawing step undoable by keeping before and after data for each changed cell and
 * writing one side or the other into the image's raw data. CommandStack applies Do or Undo and
 * then returns the cells from GetChangedCells to its caller.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;

public class DrawCommand implements IActionCommand 
{
	private ArrayList<CellPair> m_ChangedCells;
	
	public DrawCommand(ArrayList<CellPair> changed_cells)
	{
		m_ChangedCells = changed_cells;
	}
	
	@Override
	public boolean Undo(CellImage img) 
	{
		for(int i = 0; i < m_ChangedCells.size(); i++)
		{
			m_ChangedCells.get(i).before.ApplyToImage(img.GetRawImage());
		}
		
		// Always returns false; CommandStack ignores the result.
		return false;
	}

	@Override
	public boolean Do(CellImage img) 
	{
		for(int i = 0; i < m_ChangedCells.size(); i++)
		{
			m_ChangedCells.get(i).after.ApplyToImage(img.GetRawImage());
		}
		
		return false;
	}

	@Override
	public final ArrayList<CellIndex> GetChangedCells() 
	{
		ArrayList<CellIndex> result = new ArrayList<CellIndex>();
		
		for(int i = 0; i < m_ChangedCells.size(); i++)
		{
			CellData data = m_ChangedCells.get(i).before;
			CellIndex index = data.GetIndex();
			
			result.add(index);
		}
		
		return result;
	}

}
