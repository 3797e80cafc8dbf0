/*
 * Runs a chain of image handlers, where each handler is fed the previous handler's output and the
 * first is fed the base image. Adding, inserting or removing a handler reruns the handlers whose
 * input changed. ExecuteHandlers runs the whole chain in order and stops at the first failure.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;
import java.util.LinkedList;

class HandlersQueue {
	public LinkedList<IHandler> m_Handlers;
	private RawImage m_BaseImage; // input image for the first handler
	
	public HandlersQueue(RawImage image) {
		m_BaseImage = image;
		m_Handlers = new LinkedList<IHandler>();
	}
	
	// add handler at the end of the queue
	public boolean AddHandler(IHandler handler) {
		m_Handlers.add(handler);
		int handler_index = m_Handlers.size() - 1;
		// Runs the new handler on its predecessor's output; if it fails, the handler is taken out
		// again and the queue is left as it was.
		boolean result = ExecuteHandler(handler_index, null);
		if(result == false) {
			m_Handlers.remove(handler_index);
			return false;
		}
		return true;
	}
	
	public boolean InsertHandler(IHandler handler, int position) {
		boolean res1 = false, res2 = false;
		
		if(position < m_Handlers.size()) {
			m_Handlers.add(position, handler);
			// The inserted handler runs on its predecessor's output, then the shifted handler runs
			// on the new output. The handler stays even when either run fails, and handlers
			// further down are not rerun.
			res1 = ExecuteHandler(position, null);
			res2 = ExecuteHandler(position + 1, null);
		} else {
			return AddHandler(handler);
		}
		
		return (res1 && res2);
	}

	public boolean RemoveHandler(int index) {
		// The handler that moved into index now reads a different input, so only that one is
		// rerun.
		m_Handlers.remove(index);
		if(index < m_Handlers.size()) {
			return ExecuteHandler(index, null);
		} else {
			return true;
		}
	}
	
	// execute one handler updates
	private boolean ExecuteHandler(int index, ArrayList<CellIndex> cells) {
		// Only the first handler gets the changed cells; later ones get null and so reprocess
		// their whole input.
		if(index == 0) {
			return m_Handlers.get(0).ProcessChanges(m_BaseImage, cells);
		} else { // re-execute handler with index - 1 changes
			return m_Handlers.get(index).ProcessChanges(m_Handlers.get(index - 1).GetHandlerOut(), null);
		}
	}
	
	public boolean ExecuteHandlers(ArrayList<CellIndex> cells) {
		for(int i=0;i<m_Handlers.size();++i) {
			if(!ExecuteHandler(i, cells)) {
				return false;
			}
		}
		return true;
	}
}
