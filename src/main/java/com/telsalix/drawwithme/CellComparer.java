/*
 * Scores how well a drawn image matches a reference image of the same size, cell by cell. The
 * constructor asserts that the sizes are equal, then scores each cell in row-major order and keeps
 * the list that GetResults returns. A score is the share of counted pixels, those whose channel
 * sum falls below a threshold in either image, that fall below it in both. With floating compare
 * on, the drawn window is shifted around each cell and the best-scoring position is kept.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;

public class CellComparer {

	//------------------------------------------------------------------------------
	
	private boolean m_FloatingCompare;
	private int m_CellSize;
	private RawImage m_Image;
	private RawImage m_Etalon;
	
	private ArrayList<CellResults> m_Results;
	
	//------------------------------------------------------------------------------
	
	public CellComparer(RawImage image, RawImage etalon, boolean use_floating_cell, int cell_size){
		m_FloatingCompare = use_floating_cell;
		m_CellSize = cell_size;
    	m_Image = image;
    	m_Etalon = etalon;
    	
    	int image_width = image.GetWidth();
    	int image_height = image.GetHeight();
    	
    	int etalon_width = etalon.GetWidth();
    	int etalon_height = etalon.GetHeight();
    	Assert.Check((image_width == etalon_width) && (image_height == etalon_height));
    	
    	// Results are appended row by row, so cell (i, j) sits at index i * columns_count + j.
    	int rows_count = (int) Math.ceil(image_height / m_CellSize);
    	int columns_count = (int) Math.ceil(image_width / m_CellSize);
    	
    	m_Results = new ArrayList<CellResults>();
    	for(int i = 0; i < rows_count; i++) {
    		for(int j = 0; j < columns_count; j++) {
    			CellResults res = CompareCells(i, j);
    			m_Results.add(res);
    		}
    	}
    }
	
    //------------------------------------------------------------------------------
	
    public ArrayList<CellResults> GetResults() {
    	return m_Results;
    }
    
	//------------------------------------------------------------------------------
	
    // Returns percent (0, 1) of success (1.0 is completely equal)
    // or -1.0 if cells are too small to compare (nearly completely white).
	private double CompareCells(int eta_x_start, int eta_x_end, int eta_y_start, int eta_y_end, 
				int ima_x_start, int ima_x_end, int ima_y_start, int ima_y_end) {
		
		byte[] pEtaBuf = m_Etalon.GetBuffer();
    	byte[] pImaBuf = m_Image.GetBuffer();
    	
    	final int TOTAL_ZERO = 370;
    	
	    int points_count = 0;
	    int success_points_count = 0;
    	
	    for(int i = 0; i < m_CellSize; i++) {
	    	int eta_y = eta_y_start + i;
	    	int ima_y = ima_y_start + i;
	    	
			// Rows of the shifted window that fall outside the drawn image are skipped, and so are
			// such columns below.
			if ((ima_y < 0) || (ima_y >= m_Image.GetHeight()))
				continue;
	    	
	    	// Byte offsets into row-major RGB buffers, 3 bytes per pixel. Both advance by 3 per
	    	// column even when a drawn pixel is skipped, which keeps the two windows aligned.
	    	int offset_eta = (eta_y * m_Etalon.GetWidth() + eta_x_start) * 3;
	    	int offset_ima = (ima_y * m_Image.GetWidth() + ima_x_start) * 3;
	    	
	    	for(int j = 0; j < m_CellSize; j++) {
	    		
	    		int ima_x = ima_x_start + j;
	    		if ((ima_x >= 0) && (ima_x < m_Image.GetWidth())) {
		    		// Channel values are signed bytes, so each sum below ranges from -384 to 381.
		    		int r1 = pEtaBuf[offset_eta + 0];
			        int g1 = pEtaBuf[offset_eta + 1];
			        int b1 = pEtaBuf[offset_eta + 2];
			        int r2 = pImaBuf[offset_ima + 0];
			        int g2 = pImaBuf[offset_ima + 1];
			        int b2 = pImaBuf[offset_ima + 2];
			        
			        // TODO: normalize color systems (int)
			        int pix_eta = r1 + g1 + b1;
			        int pix_ima = r2 + g2 + b2;
			        
		    		// Example: 10 counted pixels with 7 of them below the threshold in both images
		    		// give a score of 0.7.
		    		if ((pix_eta < TOTAL_ZERO) || (pix_ima < TOTAL_ZERO)) {
				        // TODO: pixel intensity estimation
		    			
		    			points_count++;
		    			     
				        if ((pix_eta < TOTAL_ZERO) && (pix_ima < TOTAL_ZERO)) {
				        	success_points_count++;
				        }
		    		}
	    		}
		        
		        offset_eta += 3;
		        offset_ima += 3;
	    	}
	    }
	    
	    if (points_count == 0) {
		    return -1.0;
	    }
	    
	    return  (double)(success_points_count)/(double)(points_count);
	}
	
	//------------------------------------------------------------------------------
	
	private CellResults CompareCells(int row, int column) {
    	
    	int start_x = column * m_CellSize;
    	int end_x = (column + 1) * m_CellSize;
    	int start_y = row * m_CellSize;
    	int end_y = (row + 1) * m_CellSize;
    	
    	// Tries every shift of the drawn window within area pixels in each direction, (2 * area +
    	// 1) squared positions, against the fixed reference cell.
    	if (m_FloatingCompare) {
        	double max_val = -1.0;
        	int max_val_x = 0;
        	int max_val_y = 0;
        	int area = (int) Math.floor(m_CellSize * Info.CELL_FLOAT_COEFF);
	    	for (int y = start_y - area; y <= (start_y + area); y++) {
	    		for (int x = start_x - area; x <= (start_x + area); x++) {
	    			double val = CompareCells(start_x, end_x, start_y, end_y,
	    					  					x, x + m_CellSize, y, y + m_CellSize);
	    			// The strict comparison keeps the first best position. If every shift returns
	    			// -1.0, the result stays at x = 0, y = 0 with a score of -1.0.
	    			if (val > max_val) {
	    				max_val = val;
	    				max_val_x = x;
	    				max_val_y = y;
	    			}
	    		}
	    	}
	    	return new CellResults(max_val_x, max_val_y, max_val);
    	}
    	
    	// Without floating compare, the same window is used in both images.
    	double val = CompareCells(start_x, end_x, start_y, end_y, start_x, end_x, start_y, end_y);
    	return new CellResults(start_x, start_y, val);
    }
    
}
