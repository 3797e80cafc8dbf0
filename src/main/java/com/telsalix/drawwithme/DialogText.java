/*
 * Splits dialog text into pages at spaces and steps through them one page at a time. A page breaks
 * at the first space after more than m_MaxChars characters, so pages may run longer than the
 * limit.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;

class DialogText 
{
	private ArrayList<String> m_DialogText = new ArrayList<String>();
	private int m_MaxChars;
	private int m_Index;
	
	public DialogText(String whole_text, int max_chars_in_page)
	{
		m_MaxChars = max_chars_in_page;
		FillList(whole_text);
		m_Index = 0;
	}
	
	public boolean IsLastPage()
	{
		return m_Index == m_DialogText.size() - 1;
	}
	
	public String GetCurPage()
	{
		return m_DialogText.get(m_Index);
	}
	
	public void NextPage()
	{
		if(!IsLastPage())
			m_Index++;
	}
	
	private void FillList(String full_text)
	{
		// Empty text still yields one empty page, so GetCurPage stays valid.
		if(full_text.length() == 0)
		{
			m_DialogText.add("");
			return;
		}
		
		m_DialogText.clear();
		
		int token_start = 0;
		for(int i = 0; i < full_text.length(); i++)
		{
			// A space in the last position never breaks a page, so the final page is never empty.
			if(full_text.charAt(i) == ' ' && i < full_text.length() - 1 && i - token_start > m_MaxChars)
			{
				String token = full_text.substring(token_start, i);
				token_start = i + 1;
				m_DialogText.add(token);
			}
		}
		
		String token = full_text.substring(token_start, full_text.length());
		m_DialogText.add(token);
	}
}
