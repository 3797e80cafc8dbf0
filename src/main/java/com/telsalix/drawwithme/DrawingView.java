/*
 * Shows a drawing board on screen and turns finger movement into strokes on it. When the view
 * first gets a size, InitializeBoard trims it to whole 8-pixel cells, builds a cached bitmap of
 * that size and creates a DrawingBoard that is given this view as its handler. The board must
 * exist before SetEvent, SetBrush, Undo or any touch drawing. Touch events open, extend and close
 * a drawing command on the board. The board reports changed cells back through ProcessChanges,
 * which copies those pixels into the cached bitmap and invalidates so onDraw shows them.
 */
package com.telsalix.drawwithme;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DrawingView extends View implements IHandler {
	
	private DrawingActivity m_Ctx;
	private DrawingBoard m_Board;
	private Paint m_Paint;
	private Point m_LastPoint, m_CurPoint;
	private Rect m_Rect; // rect in our view that limits drawing board area
	
	/**
	 * Screen copy of the board image, as large as m_Rect; only ProcessChanges writes it and onDraw
	 * paints it.
	 */
	private Bitmap m_CachedBitmap;
	
	/**
	 * Sliding window of the last three points: slot 2 is the newest, slot 0 the oldest.
	 */
	private Point[] m_HistoryPoints;
	
	/**
	 * Longest jump in pixels between two touch samples that is still drawn as one segment.
	 */
	private static final int MAX_DISTANCE = 48;
	
	/**
	 * Side in pixels of one board cell; the view is trimmed to a whole number of them.
	 */
	private static final int CELL_SIZE = 8;
	
	/**
	 * Shifts each stored point one slot toward the front, dropping slot 0, and copies cur_pt into
	 * slot 2 by value, so later changes to the caller's point don't reach the history.
	 */
	private void UpdateHistoryPoints(Point cur_pt) {
		m_HistoryPoints[0].x = m_HistoryPoints[1].x;
		m_HistoryPoints[0].y = m_HistoryPoints[1].y;
		
		m_HistoryPoints[1].x = m_HistoryPoints[2].x;
		m_HistoryPoints[1].y = m_HistoryPoints[2].y;
		
		m_HistoryPoints[2].x = cur_pt.x;
		m_HistoryPoints[2].y = cur_pt.y;
	}
	
	private void ResetHistoryPoints() {
		m_HistoryPoints[0].x = 0; m_HistoryPoints[0].y = 0;
		m_HistoryPoints[1].x = 0; m_HistoryPoints[1].y = 0;
		m_HistoryPoints[2].x = 0; m_HistoryPoints[2].y = 0;
	}

	public DrawingView(DrawingActivity act) {
		super(act);
		m_Ctx = act;
		m_CurPoint = new Point();
		m_LastPoint = new Point();
		m_Paint = new Paint();
		
		m_Rect = new Rect();
		
		m_HistoryPoints = new Point[3];
		for(int i=0;i<3;++i)
			m_HistoryPoints[i] = new Point();
	}
	
	public void SetDrawingMode(int drawing_mode) {
		invalidate();
	}
	
	/**
	 * Loads the optional starting picture and the required target picture from resources into the
	 * board; an initial_image_id of zero or below keeps the board's current image. Needs
	 * InitializeBoard to have run first.
	 */
	public void SetEvent(int initial_image_id, int etalon_res_id) {
		if(initial_image_id > 0) {
			Bitmap initial_image_bitmap = BitmapFactory.decodeResource(m_Ctx.getResources(), initial_image_id);
			RawImage initial_image_image = ImageSaver.Bitmap2RawImage(initial_image_bitmap);
			m_Board.SetImage(initial_image_image);
		}
		
		Bitmap etalon_bitmap = BitmapFactory.decodeResource(m_Ctx.getResources(), etalon_res_id);
		RawImage etalon_image = ImageSaver.Bitmap2RawImage(etalon_bitmap);
		m_Board.SetEtalon(etalon_image);
	}
	
	public RawImage GetImage() {
		return m_Board.GetImage();
	}
	
	/**
	 * Builds a new Bitmap from the board's current image on each call.
	 */
	public Bitmap GetImageBitmap() {
		RawImage image = m_Board.GetImage();
		return ImageSaver.RawImage2Bitmap(image);
	}
	
	public int GetEtalonImageMidColor() {
		return m_Board.GetEtalonImageMidColor();
	}
	
	public CompareResults Compare() {
		return m_Board.Compare();
	}
	
	/**
	 * Counts whole cells down the rect's height. For example, height 485 with cell size 8 gives
	 * 60.
	 */
	public static int GetRowsCount(int cell_size, Rect rect) {
		int rows = (int)Math.floor(((double)rect.bottom - (double)rect.top) / (double)cell_size);
		return rows;
	}
	
	/**
	 * Counts whole cells across the rect's width, rounded down the same way.
	 */
	public static int GetColumnsCount(int cell_size, Rect rect) {
		int columns = (int)Math.floor(((double)rect.right - (double)rect.left) / (double)cell_size);
		return columns;
	}
	
	public void SetBrush(IBrush brush) {
		m_Board.SetBrush(brush);
	}
	
	/**
	 * Only points strictly inside m_Rect map, so a point on the left or top edge gives
	 * Constants.OUT_OF_RANGE, as does every point before InitializeBoard replaces the all-zero
	 * rect. With m_Rect (0,0,480,800), (10,20) maps to (10,20).
	 */
	public Point Screen2ImageCoords(Point screen_pt) {
		if(screen_pt.x > m_Rect.left && screen_pt.x < m_Rect.right &&
		   screen_pt.y > m_Rect.top && screen_pt.y < m_Rect.bottom) {
			return new Point(screen_pt.x - m_Rect.left, screen_pt.y - m_Rect.top);
		} else {
			return Constants.OUT_OF_RANGE;
		}
	}
	
	/**
	 * Inverse of Screen2ImageCoords, without any range check.
	 */
	public Point Image2ScreenCoords(Point image_pt) {
		return new Point(image_pt.x + m_Rect.left, image_pt.y + m_Rect.top);
	}
	
	/**
	 * Runs once unless force_reload is true. Example: a 485x803 view gives 60 columns and 100
	 * rows, so m_Rect becomes (0,0,480,800) and the layout params shrink the view to 480x800. The
	 * resize that follows comes back through onSizeChanged, where InitializeBoard(false) returns
	 * at once because the board exists.
	 */
	public void InitializeBoard(boolean force_reload) {
		if(m_Board == null || force_reload == true) {
			
			int width = this.getWidth();
			int height = this.getHeight();
			
			m_Rect = new Rect(0, 0, width, height);
	
			int columns_count = GetColumnsCount(CELL_SIZE, m_Rect);
			int rows_count = GetRowsCount(CELL_SIZE, m_Rect);
			
			// make rect sizes multiple of cell size
			m_Rect.right = m_Rect.left + columns_count * CELL_SIZE;
			m_Rect.bottom = m_Rect.top + rows_count * CELL_SIZE;	
			
			// adjust layout params to be able to draw whole cells
			ViewGroup.LayoutParams p = getLayoutParams();
			p.width = m_Rect.right - m_Rect.left;
			p.height = m_Rect.bottom - m_Rect.top;
			setLayoutParams(p);
			
			// create drawing board
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(m_Ctx);
			int color = settings.getInt(Info.COLOR_PREFERENCE_KEY, Color.WHITE); // stored board color, white by default
			
			BoardParams params = new BoardParams(CELL_SIZE, rows_count, columns_count, color);
			m_CachedBitmap = Bitmap.createBitmap(m_Rect.right - m_Rect.left, m_Rect.bottom - m_Rect.top, Bitmap.Config.ARGB_8888);
			m_Board = new DrawingBoard(params, this);
			m_Ctx.onRealStart(); // game has started
		}
	}
	
	public void Undo() {
		m_Board.Undo();
	}
	
	public void Redo() {
		m_Board.Redo();
	}
	
	public void ClearImage() {
		m_Board.ClearImage();
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A zero size can arrive before layout; building then would give zero rows and columns.
		if(w > 0 && h > 0){
			InitializeBoard(false);
		}
	}
	
	/**
	 * Assumes m_CachedBitmap exists, which holds once InitializeBoard has run.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawBitmap(m_CachedBitmap, m_Rect.left, m_Rect.top, m_Paint);
		super.onDraw(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * DOWN stores the start point and opens a board command, MOVE draws from the last point to the
	 * current one, and UP closes the command. Returning true for DOWN and MOVE keeps the rest of
	 * the gesture coming to this view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;
		
		m_CurPoint.x = (int)event.getX();
		m_CurPoint.y = (int)event.getY();
		if(event.getAction() == MotionEvent.ACTION_UP) {
			m_Board.EndDrawingCommand();
			result = super.onTouchEvent(event);
		} else if(event.getAction() == MotionEvent.ACTION_DOWN) {
			m_LastPoint.x = m_CurPoint.x;
			m_LastPoint.y = m_CurPoint.y;
			m_Board.BeginDrawingCommand();
		} else if(event.getAction() == MotionEvent.ACTION_MOVE) {			
			// Equal points are skipped, and so are jumps over MAX_DISTANCE, with m_LastPoint kept:
			// from (10,10) to (40,50) the distance is 50, so nothing is drawn and the next sample
			// is again measured from (10,10).
			if(!m_LastPoint.equals(m_CurPoint) && 
			        GetDistance(m_LastPoint, m_CurPoint) <= MAX_DISTANCE) {
				// Either end may come back as Constants.OUT_OF_RANGE; the board receives it as it
				// is.
				m_Board.Draw(Screen2ImageCoords(m_LastPoint),
						     Screen2ImageCoords(m_CurPoint));
				m_LastPoint.x = m_CurPoint.x;
				m_LastPoint.y = m_CurPoint.y;
			}
		} else {
			result = super.onTouchEvent(event);
		}
		
		return result;
	}
	
	/**
	 * Euclidean distance truncated to int: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
	 */
	private static int GetDistance(Point from, Point to) {
		int dx = from.x - to.x;
		int dy = from.y - to.y;
		return (int)Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * This view ends the handler chain, so it passes no image on.
	 */
	@Override
	public RawImage GetHandlerOut() {
		return null; // last handler
	}
	
	/**
	 * Reads the source as 3 bytes per pixel in rows of width*3 bytes and writes each pixel of rect
	 * to the same x,y in m_CachedBitmap. For width 480 and a rect with top 8 and left 16, the
	 * first byte read is at 8*1440+48 = 11568. rect has to lie inside both images.
	 */
	private void RedrawBitmap(RawImage in, Rect rect) {
		int width = in.GetWidth();
		byte pSrc[] = in.GetBuffer();
		
		int y_offset = rect.top * width * 3;
		int stride = width * 3;
		
		for(int y=rect.top;y<rect.bottom;++y) {
			int offset = y_offset + rect.left * 3;
			for(int x=rect.left;x<rect.right;++x) {
				int r = pSrc[offset+0];
				int g = pSrc[offset+1];
				int b = pSrc[offset+2];
				int color = (255 << 24) | (r << 17) | (g << 9) | (b << 1);
				m_CachedBitmap.setPixel(x, y, color);
				
				offset += 3;
			}
			y_offset += stride;
		}
	}
	
	/**
	 * Null cells means the whole image changed, so the full image rectangle is copied; otherwise
	 * only each changed cell's rectangle is. One invalidate follows all the copies. Returns false
	 * only for a null image.
	 */
	@Override
	public boolean ProcessChanges(RawImage in, ArrayList<CellIndex> cells) {
		if(in == null) {
			return false;
		}
		if(cells != null) {
			for(int i=0;i<cells.size();++i) {
				CellIndex cell = cells.get(i);
				Rect rect = cell.GetRect();
				RedrawBitmap(in, rect);
			}
		} else {
			int width = in.GetWidth();
			int height = in.GetHeight();
			RedrawBitmap(in, new Rect(0, 0, width, height));			
		}
		
		invalidate();
		
		return true;
	}
}
