/*
 * Helpers on RawImage buffers stored row by row at 3 bytes per pixel. They find the box around
 * dark pixels, copy out a rectangle and resize with nearest-neighbour sampling. The copy and the
 * resize reset the destination image to the needed size first.
 */
package com.telsalix.drawwithme;

import android.graphics.Rect;

public class ImageOperations {
	
	// image must contain 3 byte color format
	public static Rect GetImageBorders(RawImage img) {
		Rect result = new Rect();
		
		int width = img.GetWidth();
		int height = img.GetHeight();
		byte pBuff[] = img.GetBuffer();
		
		// Sentinels lie outside any real coordinate, so the first matching pixel sets all four
		// sides.
		result.left = 65535;
		result.right = -65535;
		result.top = 65535;
		result.bottom = -65535;
		
		int offset_y = 0;
		for(int y=0;y<height;++y) {
			int offset_x = 0;
			for(int x=0;x<width;++x) {
				// A pixel counts when any channel is below Info.CONSIDERED_ZERO_VALUE. right and
				// bottom end up as the last matching column and row, inclusive: a single match at
				// (5,7) gives Rect(5,7,5,7).
				if( (pBuff[offset_y + offset_x + 0] < Info.CONSIDERED_ZERO_VALUE) || 
					(pBuff[offset_y + offset_x + 1] < Info.CONSIDERED_ZERO_VALUE) || 
					(pBuff[offset_y + offset_x + 2] < Info.CONSIDERED_ZERO_VALUE) ) {			
					if(x < result.left) {
						result.left = x;
					}
					if(x > result.right) {
						result.right = x;
					}
					if(y < result.top) {
						result.top = y;
					}
					if(y > result.bottom) {
						result.bottom = y;
					}
				}
				offset_x += 3;
			}
			offset_y += width * 3;
		}
		
		// With no match, the box is the image minus a one-pixel border.
		if(result.left == 65535) { // whole image is white
			result = new Rect(1, 1, width - 2, height - 2); // not including borders
		}
		
		return result;
	}
	
	/**
	 * Copies rect into dst with right and bottom exclusive, so rect (2,3,6,5) gives a 4x2 image.
	 * The check also requires right and bottom to be below the source width and height, and
	 * returns false without touching dst otherwise.
	 */
	public static boolean SubImage(RawImage src, RawImage dst, Rect rect) {
		if( rect.left >= rect.right || rect.top >= rect.bottom || // incorrect rect
			rect.left < 0 || rect.right >= src.GetWidth() ||
			rect.top < 0 || rect.bottom >= src.GetHeight() ) {
			return false;
		}
		// reset dst image to be able to cover rect
		dst.Reset(rect.right - rect.left, rect.bottom - rect.top);
		
		int src_width = src.GetWidth();
		
		byte pSrc[] = src.GetBuffer();
		byte pDst[] = dst.GetBuffer();
		
		int src_offset_y = rect.top * src_width * 3;
		int dst_offset = 0;
		for(int y=rect.top;y<rect.bottom;++y) {
			int src_offset_x = rect.left * 3;
			for(int x=rect.left;x<rect.right;++x) {
				pDst[dst_offset + 0] = pSrc[src_offset_y + src_offset_x + 0];
				pDst[dst_offset + 1] = pSrc[src_offset_y + src_offset_x + 1];
				pDst[dst_offset + 2] = pSrc[src_offset_y + src_offset_x + 2];
				
				dst_offset += 3;
				src_offset_x += 3;
			}
			src_offset_y += src_width * 3;
		}
		return true;
	}
	
	/**
	 * Each target pixel reads the source at round(target / scale). Shrinking 100 to 50 wide gives
	 * a scale of 0.5, so x=3 reads x=6; growing 100 to 200 gives a scale of 2, so x=3 reads
	 * round(1.5)=2.
	 */
	public static void ResizeImage(RawImage src, RawImage dst, int new_width, int new_height){		
		dst.Reset(new_width, new_height);
		
		byte[] pDst = dst.GetBuffer();
		
		float x_coeff = (float)new_width / (float)src.GetWidth();
		float y_coeff = (float)new_height / (float)src.GetHeight();
		
		int y_offset = 0;
		for(int y=0;y<new_height;++y) {
			int x_offset = 0;
			int old_y = Math.round(y / y_coeff);
			for(int x=0;x<new_width;++x){				
				int old_x = Math.round(x / x_coeff);
				CColor clr = src.GetPixelChecked(old_x, old_y);
				pDst[y_offset + x_offset + 0] = clr.r;
				pDst[y_offset + x_offset + 1] = clr.g;
				pDst[y_offset + x_offset + 2] = clr.b;
				x_offset += 3;
			}
			y_offset += new_width * 3;
		}
	}
}
