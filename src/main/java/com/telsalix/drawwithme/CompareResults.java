/*
 * Averages the per-cell values into m_TotalResult and skips cells marked -1.0; for example, 0.5,
 * -1.0 and 1.0 give (0.5 + 1.0) / 2 = 0.75.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;

class CompareResults 
{
	public ArrayList<CellResults> cell_results;
	public float m_TotalResult;
	
	public CompareResults(ArrayList<CellResults> res)
	{
		cell_results = res;
		
		//вычисляем общий результат
		m_TotalResult = 0.0f;
		
		int cells_count = 0;
		
		for(int i = 0; i < cell_results.size(); i++)
		{
			CellResults c_res = cell_results.get(i);
			double value = c_res.val;
			
			// -1.0 cells are left out of both the sum and the count.
			if(value == -1.0) continue;
			
			m_TotalResult += value;
			
			cells_count++;
		}
		
		if(cells_count > 0) m_TotalResult /= cells_count; // no counted cells scores 0
	}
}
