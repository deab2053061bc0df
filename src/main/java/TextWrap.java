/*
 * Breaks text into lines that fit a pixel width and draws them through the stored core interface's
 * measuring and writing calls. splitWords cuts on spaces, and wrapLines greedily packs those words
 * into lines narrower than a given width. writeWrapped draws a string on one line or as wrapped
 * lines spaced fontdy()+2 pixels apart, and returns the height it used. justifyPair pads one
 * string with spaces so a second string ends near a chosen width. setGameInterface must run before
 * any method that measures or draws.
 */
import java.util.Vector;

// Word wrapping and simple text layout on top of the core interface's font.
public final class TextWrap
{
	private static core_interface gameInterface;

	public static final int ALIGN_LEFT= 0;
	public static final int ALIGN_CENTER = 1;
	public static final int ALIGN_RIGHT = 2;
	public static final int ALIGN_JUSTIFY = 3;

	public static void setGameInterface(core_interface core, String skinDir)
	{
		gameInterface = core;
	}

	// Wrapping
	//
	public static String[] splitWords(String text)
	{
        Vector buff = new Vector();
		StringBuffer item = new StringBuffer();
		
		// Each space ends a word, so two spaces in a row give an empty word and a trailing space
		// gives an empty last element; an empty text gives one empty element.
		for (int i = 0; i < text.length(); ++ i)
		{
			if (text.charAt(i) == ' ')
			{
				buff.addElement(item.toString());
				item = new StringBuffer();
				continue;
			}

			item.append(text.charAt(i));
		}

		buff.addElement(item.toString());

		String []out = new String[buff.size()];

		for (int i = 0; i < buff.size(); ++ i)
		{
			out[i] = (String)buff.elementAt(i);
		}

		return out;
	}

	public static Vector wrapLines(String text, int max)
	{
		String []words = null;
		Vector result = new Vector(); // of Strings

		String buff = "";
		words = splitWords(text);
		for (int i = 0; i < words.length; ++ i)
		{
			String line = (i == 0) ? words[i] : buff + " " + words[i];
			// The test is strict, so a line exactly max pixels wide is wrapped. A word too wide on
			// its own still gets its own line; if that is the first word, an empty line is
			// committed before it.
			if (gameInterface.stringdx(line) < max)
			{
				buff = line;
				continue;
			}

			// commit and move to new line
			result.addElement(buff);
			buff = words[i];
		}

		result.addElement(buff);
		return result;
	}

	// Rendering
	//
	public static int getCharsPerLine()
	{
		// Integer division, e.g. 160 / 6 gives 26; the figure is exact only when every character
		// is fontdx pixels wide.
		return getMaxLineWidth() / gameInterface.fontdx();
	}

	public static int getMaxLineWidth()
	{
		return 160;
	}

	public static int writeWrapped(int offx, int offy, String text, int color)
	{
		int paddy = gameInterface.fontdy() + 2;
		boolean fetchedIcon = false;
		// Texts of zero or one character are not drawn but still take one line's height; this
		// check also keeps charAt(1) below in range.
		if (text.length() <= 1)
		{
			return paddy;
		}

		// a '{' in the first two characters marks a line with an icon
		if (text.charAt(0) == '{' || text.charAt(1) == '{')
		{
			// Every '{' in the text becomes a space, not only the marker, and the icon is blitted
			// at the top-left of the block.
			text = text.replace('{', ' ');
			fetchedIcon = true;
		}
		// This test uses <= while wrapLines uses <, so a text exactly 160 pixels wide is drawn on
		// one line.
		if (gameInterface.stringdx(text) <= getMaxLineWidth())
		{
			// fit on current line
			gameInterface.write(text, offx, offy, color);
			if (fetchedIcon == true)
			{
				gameInterface.blit(ImageBank.getMarkerIcon(), offx, offy);
			}

			return paddy;
		}

		Vector arr = wrapLines(text, getMaxLineWidth());
		for (int i = 0; i < arr.size(); ++ i)
		{
			gameInterface.write((String)arr.elementAt(i), offx, offy + i * paddy, color);
		}

		if (fetchedIcon == true)
		{
			gameInterface.blit(ImageBank.getMarkerIcon(), offx, offy);
		}

		return arr.size() * paddy;
	}


	public static String justifyPair(String a, String b, boolean fullWidth)
	{
		String item = a;

		int left = gameInterface.stringdx(a);
		int right = gameInterface.stringdx(b);
		if (left + right > getMaxLineWidth())
		{
			return a;
		}

		int width = getMaxLineWidth();
		if (!fullWidth)
		{
			width = width / 2;
		}

		// pad with spaces so that b ends at the given width
		int diff = (width - left - right) / gameInterface.stringdx(" ");
		for (int i = 0; i < diff; ++ i)
		{
			item = item + ' ';
		}
		item = item + b;

		return item;
	}
}
