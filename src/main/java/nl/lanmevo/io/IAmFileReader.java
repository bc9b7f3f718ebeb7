package nl.lanmevo.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import nl.lanmevo.util.exceptions.InvalidArgumentException;

/**
	This class reads different kinds of types of files from disk.
*/
public class IAmFileReader
{

	private static Logger log = Logger.getLogger(IAmFileReader.class.getName());
	
	/**
	 * Opens a file and returns the contents as String.
	 * @param fileName String containing the file.
	 * @return String containing the contents of the file.
	 * @throws IOException
	 * @throws InvalidArgumentException  
	 */
	public static String getFileAsString(String fileName) throws IOException, InvalidArgumentException
	{
		if (fileName == null)
			throw new InvalidArgumentException("Filename cannot be null");

			
		String completeFile = "";
		
		// getFileAsCharArray never returns null, so an empty file yields an empty string here.
		char[] data = IAmFileReader.getFileAsCharArray(fileName);
		
		if (data != null)
			completeFile = new String (data, 0, data.length);

		data = null;

		return completeFile;
	}
	
	/**
	 * Opens a file and returns the contents as an array of <i>char</i> chars.
	 * @param fileName The name of the file to read.
	 * @return Character Array containing the contents of the file
	 * @throws IOException
	 * @throws InvalidArgumentException
	 */
	public static char[] getFileAsCharArray(String fileName) throws IOException, InvalidArgumentException
	{
		if (fileName == null)													//If filename is not set
			throw new InvalidArgumentException( "Filename cannot be null");		//throw an InvalidArgumentException.

				
		FileReader in = null;					// FileReader for File i/o
		BufferedReader bfr = null;				// BufferedReader for buffered in/out on characters and arrays
		char[] data = null;						// Character array for inputstream buffer
		int size = -1;							// Filesize
		File file;								// Filedescriptor of the file.

		// A missing file makes the FileReader constructor throw, and that IOException reaches the
		// caller.
		file = new File (fileName);
		
		// The array is sized from the file length in bytes, which caps how many characters can be
		// read; a character can take more than one byte, so only the characters read are returned.
		size = (int) file.length();				// Obtain filesize
			
		int chars_read = 0;					// Counter for number of characters read 
		in = new FileReader(file);			// Create a FileReader
		bfr = new BufferedReader(in);		// Create a BufferedReader on the FileReader
		// An empty file gives a zero-length array, the loop does not run, and an empty array is
		// returned.
		data = new char[size];				// Create a new charArray with the size of the file
		
		int buffersize = 512;
		try
		{
			while (chars_read < size && bfr.ready())	// While the array has room and the bufferedreader is ready
			{
				// Reads at most 512 characters per pass, never past the end of the array; for a
				// 1300-byte file the requests are 512, 512, then 276.
				if ((size-chars_read)  >= buffersize) //If the number of remaining characters exceeds the buffersize 
					// Read a chunk into the data array at the offset
					chars_read += bfr.read(data, chars_read, buffersize);							
				else
					// Read a chunk into the data array at the offset
					chars_read += bfr.read(data, chars_read, size-chars_read);						
			}
		}
		finally
		{
			bfr.close();						//Close the bufferedreader
			in.close();								//Close the filereader
		}
		in = null;
		bfr = null;
		file = null;
					
		return Arrays.copyOf(data, chars_read);	// Only the characters read, not the unused slots
	}

	/**
	 * This method will read an arraylist of strings that are taken from the contents of the file
	 * @param fileName Name of the file that needs to be read.
	 * @return an ArrayList with all Strings
	 * @throws InvalidArgumentException
	 */
	public static ArrayList<String> getFileAsLines(String fileName) throws InvalidArgumentException
	{
		if (fileName == null)													//If filename is not set
			throw new InvalidArgumentException( "Filename cannot be null");		//throw an InvalidArgumentException.

		ArrayList<String> lines = new ArrayList<String>();

		FileReader in = null;					// FileReader for File i/o
		File file;								// Filedescriptor of the file.
		BufferedReader bfr = null;				// BufferedReader for buffered in/out on characters and arrays
				

		if (fileName != null)
			try 
			{
				file = new File (fileName);
				in = new FileReader(file);			// Create a FileReader
				bfr = new BufferedReader(in);		// Create a BufferedReader on the FileReader

				// Reading stops once ready() reports no buffered or available input.
				while (bfr.ready())					// While the bufferedreader is ready
					lines.add(bfr.readLine());		// Read an entire line and store it to the array of strings

				bfr.close();							//Close the bufferedreader
				in.close();								//Close the filereader
				in = null;
				bfr = null;
				file = null;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				log.severe("Error: "+e.toString());
			}
		
		return lines;
	}
	
	/**
	 * This method will read an array of strings that are taken from the contents of the file
	 * @param fileName Name of the file that needs to be read.
	 * @return an Array with all Strings
	 * @throws InvalidArgumentException
	 */
	public static String[] getFileAsLinesArray(String fileName) throws InvalidArgumentException
	{
		if (fileName == null)													//If filename is not set
			throw new InvalidArgumentException( "Filename cannot be null");		//throw an InvalidArgumentException.

		ArrayList<String> lines = new ArrayList<String>();

		FileReader in = null;					// FileReader for File i/o
		File file;								// Filedescriptor of the file.
		BufferedReader bfr = null;				// BufferedReader for buffered in/out on characters and arrays
				

		if (fileName != null)
			try 
			{
				file = new File (fileName);
				in = new FileReader(file);			// Create a FileReader
				bfr = new BufferedReader(in);		// Create a BufferedReader on the FileReader

				while (bfr.ready())					// While the bufferedreader is ready
					lines.add(bfr.readLine());		// Read an entire line and store it to the array of strings

				bfr.close();							//Close the bufferedreader
				in.close();								//Close the filereader
				in = null;
				bfr = null;
				file = null;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				log.severe("Error: "+e.toString());
			}
		
		// Returns null, not an empty array, when the file is empty or could not be read.
		if (lines.size() <= 0)
			return null;
		
		String[] linesArray = new String[lines.size()];
		
		int c = 0;
		// Copies the list into an array of exactly the number of lines read.
		for (String line : lines)
			linesArray[c++] = line.toString();
	
		return linesArray;
	}


}//Class
