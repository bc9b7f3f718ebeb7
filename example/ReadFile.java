import java.util.Arrays;

import nl.lanmevo.io.IAmFileReader;

/**
	Example: prints what each of the four calls of IAmFileReader gives for the file named on the command line.
*/
public class ReadFile
{

	/**
	 * Reads the file in each of the four ways and prints the results.
	 * @param args The name of the file to read.
	 * @throws Exception When the file cannot be read.
	 */
	public static void main(String[] args) throws Exception
	{
		String fileName = args[0];
		System.out.println("getFileAsString:\n" + IAmFileReader.getFileAsString(fileName));
		System.out.println("getFileAsCharArray: " + IAmFileReader.getFileAsCharArray(fileName).length + " characters");
		System.out.println("getFileAsLines: " + IAmFileReader.getFileAsLines(fileName));
		System.out.println("getFileAsLinesArray: " + Arrays.toString(IAmFileReader.getFileAsLinesArray(fileName)));
	}

}//Class
