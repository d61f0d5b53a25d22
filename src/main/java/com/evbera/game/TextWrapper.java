package com.evbera.game;

/**
 * Breaks text into lines of a fixed number of characters and turns commas and
 * periods into their full-width forms
 */
public final class TextWrapper {

	/**
	 * @param text The text to wrap
	 * @param maxChars Maximum characters per line
	 * @return text wrapped to fit
	 */
	public static String wrap( String text, int maxChars ){
		// Text at or under maxChars is returned untouched, including its commas and periods.
		// maxChars must be positive, or the modulo below throws.
		if( text.length() > maxChars ) {
			char c[] = text.toCharArray();
			StringBuffer sb = new StringBuffer();
			for( int i = 0;  i < c.length;  ++i ) {
				if(c[i] == ',') {
				     c[i] = '，';
				}
				if(c[i] == '.'){
					 c[i] = '。';
				}
				sb.append(c[i]);
			}
			
			StringBuffer sb2 = new StringBuffer();
			for( int i = 0;  i < c.length;  ++i ) {
			    // This breaks after every maxChars characters. With maxChars 3, "abcdefg" becomes
			    // "abc\ndef\ng", and a length that is an exact multiple ends with "\n".
			    if( (i != 0)  && ((i+1) % maxChars == 0)  ) {
			        sb2.append(c[i] + "\n");
			    } else {
			    	sb2.append(c[i]);
			    }
			}
			return sb2.toString();
		}else {
			return text;
		}
	}
	
	
}
