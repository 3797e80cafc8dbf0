/*
 * Keeps a bounded undo/redo history of commands applied to a CellImage. m_Pointer indexes the last
 * applied command: Undo steps it back and Redo steps it forward. A new push first discards every
 * undone command, then appends.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;
import java.util.LinkedList;

public class CommandStack 
{
	private int m_StackSize;
	private LinkedList<IActionCommand> m_Commands;

	/**
	 * -1 means nothing is applied; commands above the pointer are undone and can be redone.
	 */
	private int m_Pointer;
	
	public CommandStack(int stack_size)
	{
		m_StackSize = stack_size;
		m_Commands = new LinkedList<IActionCommand>();
		m_Pointer = -1;
	}
	
	public void PushCommand(IActionCommand cmd)
	{
		//если редактирование начато на ранней стадии - усекаем список команд
		if(m_Pointer < m_Commands.size() - 1)
		{
			int i = m_Commands.size() - 1;
			
			while(i > m_Pointer)
			{
				m_Commands.remove(i);
				i--;
			}
		}
		
		//если стек переполнен - надо удалить старые команды
		if(m_Commands.size() >= m_StackSize)
		{
			// Dropping the oldest command shifts every index down by one, so the pointer moves
			// down with it.
			m_Commands.remove(0);
			if(m_Pointer >= 0) 
				m_Pointer--;
		}
		
		//заталкиваем команду в стек
		m_Commands.add(cmd);
		m_Pointer++;
	}
	
	//отменяет последнее действие
	public ArrayList<CellIndex> Undo(CellImage img)
	{
		// Stays null when there is nothing to undo.
		ArrayList<CellIndex> list = null;
		
		if(m_Pointer >= 0)
		{
			m_Commands.get(m_Pointer).Undo(img);
			list = m_Commands.get(m_Pointer).GetChangedCells();
			m_Pointer--;
		}
		
		return list;
	}
	
	//отменяет последнюю отмену
	public ArrayList<CellIndex> Redo(CellImage img)
	{
		ArrayList<CellIndex> list = null;
		
		if(m_Pointer < m_Commands.size() - 1)
		{
			m_Pointer++;
			m_Commands.get(m_Pointer).Do(img);
			list = m_Commands.get(m_Pointer).GetChangedCells();
		}
		
		return list;
	}
}
