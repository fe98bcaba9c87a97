package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/** 
* Buffered reader that reads lines from an input stream; access is synchronized on the stream. 
*/ 
public class LineReader implements Closeable { 
  public final Charset charset; 
  public final InputStream input; 

  public byte[] buffer; 
  public int pos; 
  public int end; 

  /** 
  * Creates a new LineReader that reads from the specified input stream using the 
  * specified character encoding. The returned reader needs to be closed 
  * by the caller. 
  * 
  * @param in input stream to read from 
  * @param charset Charset to use for encoding 
  * 
  * @throws IllegalArgumentException if the encoding is not supported 
  */ 
  public LineReader(final InputStream in, final Charset charset) { 
    if (charset == null) throw null; 
    // A null charset throws NullPointerException. Any charset other than SUPPORTED_CHARSET is
    // rejected, so decoding by name below cannot fail.
    if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) throw new IllegalArgumentException("Unsupported encoding"); 
    this.input = in; 
    this.charset = charset; 
		// Lines longer than 8192 bytes are assembled across several refills.
		buffer = new byte[8192]; 
  } 

  /** 
  * Fills the buffer from the input stream. 
  * 
  * @throws EOFException if the end of the stream is reached 
  */ 
  public final void fillBuffer() throws IOException { 
			// A read into a non-empty buffer blocks until it returns at least one byte or -1, so
			// after a fill pos < end holds.
			int count = input.read(buffer, 0 , buffer.length);
			if (count == -1) {
				// On end of stream, pos and end are left unchanged.
				throw new EOFException();
			}
			pos = 0;
			end = count;
  } 

  /** 
  * {@inheritDoc} 
  */ 
  @Override 
  public void close() throws IOException { 
      // A null buffer marks the reader closed, so a second close does not close the stream again.
      synchronized (input) { 
          if (buffer != null) { 
              buffer = null; 
              input.close(); 
          } 
      } 
  } 

  /** 
  * Reads the next line using the specified character encoding. 
  *  
  * @return the text of a line, without its line terminator 
  * 
  * @throws EOFException if the stream reaches the end before any bytes 
  * @throws IOException from the target input stream 
  * 
  * @throws EOFException if the end-of-file is reached while there are unread bytes in the buffer 
  */ 
  public String readLine() throws IOException { 
      synchronized (input) { 
          if (buffer == null) throw new IOException("LineReader is closed"); 
          
          // Read more from input if our buffer is exhausted 
          if (pos >= end) fillBuffer();
          
          // Try to read a line from the buffer; 
          // if no line terminator is in it, reading continues below. 
          for (int i = pos, len = end; i != len; i++) { 
            byte c = buffer[i]; 
            if (c == '\n') { 
                // Strips a CR only when it lies inside this segment. Example: "abc\r\n" with pos 0
                // finds the newline at 4, returns "abc" and sets pos to 5.
                int lineEnd = ((i != pos) && (buffer[i - 1] == '\r')) ? i - 1 : i; 
                String res = new String(buffer, pos, lineEnd - pos, charset.name()); 
                pos = i + 1; 
                return res; 
            } 
          } 
          
          // Otherwise prepare to copy the buffer in pieces, there 
          // will be at least two. 
          ByteArrayOutputStream out = new ByteArrayOutputStream((end - pos) + 80) { 
              @Override 
              public String toString() { 
                  int length = count; 
                  // Covers a CRLF split across refills: the CR is the last byte copied before the
                  // LF is found.
                  if (length > 0 && buf[length - 1] == '\r') { 
                      length--; 
                  } 
                  try { 
                      return new String(buf, 0, length, charset.name()); 
                  } catch (UnsupportedEncodingException e) { 
                      throw new AssertionError(e); 
                  } 
              } 
          }; 
          for (;;) { 
            out.write(buffer, pos, end - pos); 
            // Mark unfilled 
            end = -1; 
            fillBuffer();
            // Look for newline 
            for (int i = pos, end = this.end; i != end; i++) { 
              if (buffer[i] != '\n') continue; 
              // A newline at the very start of the refilled buffer adds nothing; the copied bytes
              // already form the line.
              if (i != pos) out.write(buffer, pos, i - pos); 
              pos = i + 1; 
              return out.toString(); 
            } 
          } 
      } 
  } 
}
