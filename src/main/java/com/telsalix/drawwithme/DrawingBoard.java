/*
 * Holds the drawing as a grid of cells and turns strokes into undoable commands. Between
 * BeginDrawingCommand and EndDrawingCommand, each Draw call saves a cell's data the first time the
 * stroke touches it. EndDrawingCommand pairs those snapshots with the cells' final data and pushes
 * them onto the command stack. Every change is reported to the handler queue along with the
 * touched cells. Compare crops both images to their borders, scales the drawing to the reference
 * size and scores them cell by cell.
 */
package com.telsalix.drawwithme;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public class DrawingBoard
{
    /**
     * Passed to each new CommandStack. It is public and not final, so a change affects only boards
     * built afterwards.
     */
    public static int DEFAULTS_COMMANDS_COUNT = 10;
    
    protected CommandStack m_CommandStack;
    protected HandlersQueue m_HandlersQueue;
    protected CellImage m_Image;
    protected RawImage   m_EtalonImage;
    
    protected IDrawer   m_Drawer;
    /**
     * Cells already saved in the current command, so each cell keeps only its state from before
     * the stroke.
     */
    protected HashSet<CellIndex> m_StoredCells;
    protected ArrayList<CellData>  m_StoredData;
    
    public void Undo()
    {
        ArrayList<CellIndex> changed_cells = m_CommandStack.Undo(m_Image);
        // A null result means there was nothing to undo, so no handlers run.
        if (changed_cells != null)
        {
            m_HandlersQueue.ExecuteHandlers(changed_cells);
        }
    }
    
    public void Redo()
    {
        ArrayList<CellIndex> changed_cells = m_CommandStack.Redo(m_Image);
        if (changed_cells != null)
        {
            m_HandlersQueue.ExecuteHandlers(changed_cells);
        }
    }
    
    public void SetBrush(IBrush brush)
    {
        // Each brush gets a fresh drawer, with a cell marker sized to this board's grid.
        m_Drawer = new BrushDrawer(brush, m_Image.GetRawImage(), new CellMarker(m_Image.GetRowsCount(), m_Image.GetColumnsCount(), m_Image.GetCellSize()));
    }
    
    private void SetDefaultDrawer()
    {
        m_Drawer = new BrushDrawer(new PencilBrush(new CColor(0, 0, 0)), m_Image.GetRawImage(),
                new CellMarker(m_Image.GetRowsCount(), m_Image.GetColumnsCount(), m_Image.GetCellSize()));    
    }
    
    public DrawingBoard(BoardParams params, IHandler view)
    {
        m_Image = new CellImage(params.cell_size, params.rows, params.columns);
        SetDefaultDrawer();
        m_StoredCells = new HashSet<CellIndex>();
        m_StoredData = new ArrayList<CellData>();
        m_CommandStack = new CommandStack(DEFAULTS_COMMANDS_COUNT);
        m_HandlersQueue = new HandlersQueue(m_Image.GetRawImage());
        m_HandlersQueue.AddHandler(view);
    }
    
    public void SetEtalon(RawImage etalon_image)
    {
        m_EtalonImage = etalon_image;
    }
    
    public void ClearImage()
    {
        m_Image.GetRawImage().Clear();
        // Passes null to the handlers instead of a list of changed cells. The clear is not pushed
        // as a command.
        m_HandlersQueue.ExecuteHandlers(null);    
    }
    
    public void SetImage(RawImage image)
    {
        m_Image.SetImageCopy(image);
    }
    
    public RawImage GetImage()
    {
        return m_Image.GetRawImage();
    }
    
    public RawImage GetEtalon()
    {
        return m_EtalonImage;
    }

    
    public CompareResults Compare()
    {
        Rect etalon_rect = ImageOperations.GetImageBorders(m_EtalonImage);
        Rect image_rect = ImageOperations.GetImageBorders(m_Image.GetRawImage());
        
        Log.w("Image rectangle:",
                "left:" + image_rect.left +        
                " top:" + image_rect.top +
                " right:" + image_rect.right +
                " bottom:" + image_rect.bottom);
        
        // Cut both images to their borders
        RawImage etalon_cut = new RawImage();    
        RawImage image_cut = new RawImage();
        
        boolean res1 = ImageOperations.SubImage(m_EtalonImage, etalon_cut, etalon_rect);
        boolean res2 = ImageOperations.SubImage(m_Image.GetRawImage(), image_cut, image_rect);
        
        Assert.Check(res1 && res2, "SubImage operation failed");
        
        RawImage image_sized = new RawImage();
        // Scaling the cropped drawing to the cropped reference size makes the score independent of
        // where and how large the picture was drawn.
        ImageOperations.ResizeImage(image_cut, image_sized, etalon_cut.GetWidth(), etalon_cut.GetHeight());
        
        CellComparer floating_comparer = new CellComparer(image_sized, etalon_cut, true, Info.COMPARER_CELL_SIZE);
        Log.w("DrawingBoard", "Comparing images(floating cells):" + (new CompareResults(floating_comparer.GetResults())).m_TotalResult);
        return new CompareResults(floating_comparer.GetResults());    
    }
    
    public void BeginDrawingCommand()
    {
        m_StoredCells.clear();
        m_StoredData.clear();
    }
    
    public int GetEtalonImageMidColor()
    {
        int width = m_EtalonImage.GetWidth();
        int height = m_EtalonImage.GetHeight();
        
        int bytes_count = width * height * 3;
        byte[] pBuf = m_EtalonImage.GetBuffer();
        int red = 0;
        int green = 0;
        int blue = 0;
        int count = 0;
        // Averages the first 11 pixels that have any channel below Info.CONSIDERED_ZERO_VALUE,
        // then stops scanning.
        for (int i = 0; i < bytes_count; i += 3)
        {
            int cur_red = pBuf[i];
            int cur_green = pBuf[i + 1];
            int cur_blue = pBuf[i + 2];
            if (cur_red < Info.CONSIDERED_ZERO_VALUE || cur_green < Info.CONSIDERED_ZERO_VALUE || cur_blue < Info.CONSIDERED_ZERO_VALUE)
            {
                red += cur_red;
                green += cur_green;
                blue += cur_blue;
                count++;
            }
            if (count > 10)
            {
                break;
            }
        }
        red = red / count;
        green = green / count; 
        blue = blue / count;
        
        // Components are stored halved, so they are doubled when packed
        int color = 0xFF000000;
        // Shifting by 17, 9 and 1 puts each doubled channel into its byte. For example, a red of
        // 40 lands as 80 in bits 16 to 23.
        color = color | (red << 17);
        color = color | (green << 9);
        color = color | (blue << 1);
                
        return color;
    }
    
    public void EndDrawingCommand()
    {
        ArrayList<CellPair> changed = new ArrayList<CellPair>();
        for (int i = 0; i < m_StoredData.size(); i++)
        {
            CellData before = m_StoredData.get(i);
            CellIndex curr_index = before.GetIndex(); 
            // Reads each cell's data after the stroke, to pair it with its snapshot from before.
            CellData data = m_Image.GetCellData(curr_index);
            changed.add(new CellPair(before, data));
        }
        m_CommandStack.PushCommand(new DrawCommand(changed));
    }

    public void Draw(Point from, Point to)
    {
        // A stroke that starts or ends outside the board is ignored entirely.
        if (from.equals(Constants.OUT_OF_RANGE) || to.equals(Constants.OUT_OF_RANGE))
        {
            return;
        }
        // The touched cells are found and saved before drawing, because after Draw their old data
        // would be gone.
        ArrayList<CellIndex> changed_cells = m_Drawer.GetChangedCells(from, to);
        
        //working with commands stack
        for (int i = 0; i < changed_cells.size(); i++)
        {
            if (!m_StoredCells.contains(changed_cells.get(i)))
            {
               m_StoredData.add(m_Image.GetCellData(changed_cells.get(i)));
               m_StoredCells.add(changed_cells.get(i));
            }
        }
        
        m_Drawer.Draw(from, to);
        m_HandlersQueue.ExecuteHandlers(changed_cells);
    }
}
