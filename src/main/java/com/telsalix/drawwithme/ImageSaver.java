/*
 * Converts between Android Bitmaps and RawImage's packed buffer of three bytes per pixel (R, G, B,
 * row after row, each row width*3 bytes), and writes images to external storage as JPEG. Colour
 * channels are halved on the way into a RawImage and doubled on the way out, so stored bytes stay
 * in 0..127 and the lowest bit is lost. SaveRawImage chains RawImage2Bitmap into SaveImage.
 */
package com.telsalix.drawwithme;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver 
{
	public static RawImage Bitmap2RawImage(Bitmap bmp)
	{
		final int width = bmp.getWidth();
		final int height = bmp.getHeight();
		
		RawImage result = new RawImage(width, height);
		result.Clear();
		
		// One reusable row of ARGB ints, so the whole image is never copied into an int array at
		// once.
		int[] buffer = new int[width];
		
		final byte[] pDst = result.GetBuffer();
		
		int cur_y = 0;
		int dst_y_offset = 0;
		while (cur_y < height)
		{
			// Stride width with height 1 reads just row cur_y into buffer.
			bmp.getPixels(buffer, 0, width, 0, cur_y, width, 1);
			
			int cur_x = 0;
			int dst_x_offset = 0;
			while (cur_x < width)
			{
				int pixel = buffer[cur_x];
				int alpha = (pixel >> 24) & 0x000000FF;
				// Fully transparent pixels keep the cleared value
				if (alpha != 0)
				{
					int red = (pixel >> 16) & 0x000000FF;
					int green = (pixel >> 8) & 0x000000FF;
					int blue = (pixel >> 0) & 0x000000FF;
					
					// Shifting right by one keeps each byte in 0..127, so it reads back as
					// non-negative when the signed byte widens to int; for example red 255 becomes
					// 127.
					pDst[dst_y_offset + dst_x_offset + 0] = (byte)(red >> 1);
					pDst[dst_y_offset + dst_x_offset + 1] = (byte)(green >> 1);
					pDst[dst_y_offset + dst_x_offset + 2] = (byte)(blue >> 1);
				}
				
				++cur_x;
				dst_x_offset += 3;
			}
			
			dst_y_offset += width * 3;
			++cur_y;
		}
		
		return result;
	}
	
	public static void SaveImage(Bitmap bmp, String filename)
	{
		// Files go to the root of external storage, joined with the caller's relative filename.
		String root = Environment.getExternalStorageDirectory().toString();
		OutputStream fOut = null;
		
		File file = new File(root, filename); 
		try 
		{
			fOut = new FileOutputStream(file);
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			// If the file can't be opened, nothing is written and the caller isn't told.
			return;
		}
		
		// JPEG at quality 85; JPEG stores no alpha, so transparency is lost.
		bmp.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
		
		try 
		{
			fOut.flush();
			fOut.close();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	public static Bitmap RawImage2Bitmap(RawImage image)
	{
		final int width = image.GetWidth();
		final int height = image.GetHeight();
		final byte[] pSrc = image.GetBuffer();
		
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		int cur_y_offset = 0;
		int cur_y = 0;
		while (cur_y < height)
		{
			int cur_x_offset = 0;
			int cur_x = 0;
			
			while (cur_x < width)
			{
				int red = pSrc[cur_y_offset + cur_x_offset + 0];
				int green = pSrc[cur_y_offset + cur_x_offset + 1];
				int blue = pSrc[cur_y_offset + cur_x_offset + 2];
				
				// Shifting by 17 doubles the channel and moves it into the red byte; a stored 127
				// comes back as 254, not 255.
				int pixel = 0xFF000000 |
							(red << 17) |
							(green << 9) |
							(blue << 1);
				
				bmp.setPixel(cur_x, cur_y, pixel);
				
				++cur_x;
				cur_x_offset += 3;
			}
			
			++cur_y;
			cur_y_offset += width * 3;
		}
		
		return bmp;
	}
	
	public static Bitmap RawImage2BitmapSkipWhite(RawImage image, int max_color)
	{
		final int width = image.GetWidth();
		final int height = image.GetHeight();
		final byte[] pSrc = image.GetBuffer();
		
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		int cur_y_offset = 0;
		int cur_y = 0;
		while (cur_y < height)
		{
			int cur_x_offset = 0;
			int cur_x = 0;
			
			while (cur_x < width)
			{
				int red = pSrc[cur_y_offset + cur_x_offset + 0];
				int green = pSrc[cur_y_offset + cur_x_offset + 1];
				int blue = pSrc[cur_y_offset + cur_x_offset + 2];
				
				int alpha = 255;
				// max_color is compared with the halved values; max_color 120, for example, turns
				// transparent only pixels whose original channels were all at least 242.
				if (red > max_color && green > max_color && blue > max_color)
					alpha = 0;
				
				int pixel = (alpha << 24) |
							(red << 17) |
							(green << 9) |
							(blue << 1);
				
				bmp.setPixel(cur_x, cur_y, pixel);
				
				++cur_x;
				cur_x_offset += 3;
			}
			
			++cur_y;
			cur_y_offset += width * 3;
		}
		
		return bmp;
	}
	
	public static void SaveRawImage(RawImage image, String filename)
	{
		Bitmap bmp = RawImage2Bitmap(image);
		SaveImage(bmp, filename);
	}
}
