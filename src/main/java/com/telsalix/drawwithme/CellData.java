/*
 * Holds a copy of one square grid cell's RGB bytes, taken from a RawImage and written back into
 * any RawImage with the same layout.
 */
package com.telsalix.drawwithme;

public class CellData {
	
	//------------------------------------------------------------------------------
	
	private CellIndex m_CellIndex;
	/**
	 * cell_size * cell_size * 3 bytes, row by row; the byte[] constructor stores the caller's
	 * array as it is.
	 */
	private byte[] m_Buffer;
	
	//------------------------------------------------------------------------------
	
	public CellIndex GetIndex() {
		return m_CellIndex;
	}
	
	public CellData(CellIndex index, byte[] buffer) {
		m_CellIndex = index;
		m_Buffer = buffer;
	}
	
	/**
	 * Example: cell_size 10 at row 2, column 3 in a 100-pixel-wide image starts at x = 30, y = 20,
	 * so the first source byte is at (20 * 100 + 30) * 3 = 6090, and the buffer holds 300 bytes.
	 */
	public CellData(CellIndex index, RawImage image) {
		m_CellIndex = index;
		
		int start_x = m_CellIndex.column * m_CellIndex.cell_size;
		int start_y = m_CellIndex.row * m_CellIndex.cell_size;
		int end_x = start_x + m_CellIndex.cell_size;
		int end_y = start_y + m_CellIndex.cell_size;
		
		byte[] pSrc = image.GetBuffer();
		m_Buffer = new byte[m_CellIndex.cell_size * m_CellIndex.cell_size * 3];
		
        int src_width = image.GetWidth();
        
        int offset_src = 0;
        int offset_dst = 0;
        for (int y = start_y; y < end_y; y++) {
        	// The source offset restarts at each row, while the destination offset stays
        	// contiguous.
        	offset_src = (y * src_width + start_x) * 3;
            for (int x = start_x; x < end_x; x++) {
            	
                m_Buffer[offset_dst + 0] = pSrc[offset_src + 0];
                m_Buffer[offset_dst + 1] = pSrc[offset_src + 1];
                m_Buffer[offset_dst + 2] = pSrc[offset_src + 2];
                
                offset_dst += 3;
                offset_src += 3;
            }
        }        
	}
	
	//------------------------------------------------------------------------------
	
	public void ApplyToImage(RawImage image) {
		byte[] pSrc = m_Buffer;
        byte[] pDst = image.GetBuffer();
        
        int dst_width = image.GetWidth();
		
		int start_x = m_CellIndex.column * m_CellIndex.cell_size;
		int start_y = m_CellIndex.row * m_CellIndex.cell_size;
		int end_x = start_x + m_CellIndex.cell_size;
		int end_y = start_y + m_CellIndex.cell_size;
		
		int offset_src = 0;
        int offset_dst = 0;
        // The reverse of the copying constructor: here the cell buffer is read contiguously, and
        // the image offset restarts at each row.
        for (int y = start_y; y < end_y; y++) {
        	offset_dst = (y * dst_width + start_x) * 3;
            for (int x = start_x; x < end_x; x++) {
            	
            	pDst[offset_dst + 0] = pSrc[offset_src + 0];
            	pDst[offset_dst + 1] = pSrc[offset_src + 1];
            	pDst[offset_dst + 2] = pSrc[offset_src + 2];
                
                offset_src += 3;
                offset_dst += 3;
            }
        }
	}
	
	//------------------------------------------------------------------------------
}
