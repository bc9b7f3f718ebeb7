/*
 * Checks each of the four reading calls of IAmFileReader against text written as UTF-8 into
 * temporary files. The write helper creates every input. The expected values fix how each call
 * answers on plain content, long text, a pipe, a null name, a missing file and an empty file.
 */
package nl.lanmevo.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import nl.lanmevo.util.exceptions.InvalidArgumentException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
	Tests the four calls of IAmFileReader on temporary files.
*/
public class IAmFileReaderTest
{

	/**
	 * JUnit makes a new folder before each test and deletes it afterwards, so no test sees another
	 * test's files.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * It is 20 characters but 22 bytes in UTF-8, so character counts and byte counts differ by
	 * two.
	 */
	private static final String TEXT = "café\nregel 2\nregel 3\n";	// Several lines, one with a two-byte character

	/** Writes the text to a new temporary file as UTF-8 and returns its name. */
	private String write(String text) throws IOException
	{
		File file = folder.newFile();
		// Explicit UTF-8 bytes keep the é independent of the platform charset, and the equality
		// checks pass only if the reader decodes them back to é.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	@Test
	public void getFileAsStringGivesTheText() throws Exception
	{
		assertEquals(TEXT, IAmFileReader.getFileAsString(write(TEXT)));
	}

	@Test(timeout = 10000)
	public void getFileAsCharArrayGivesTheTextInChunks() throws Exception
	{
		char[] line = new char[1100];					// More than two chunks of 512
		Arrays.fill(line, 'x');
		// 20 + 1100 + 1 = 1121 characters, so the third chunk holds the last 97.
		String text = TEXT + new String(line) + "\n";
		assertArrayEquals(text.toCharArray(), IAmFileReader.getFileAsCharArray(write(text)));

		// A pipe holds more than its length of 0, like a file that grows after its length is taken.
		File pipe = new File(folder.getRoot(), "pipe");
		// waitFor makes sure the pipe exists before it is opened.
		new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor();
		try (RandomAccessFile writer = new RandomAccessFile(pipe, "rw"))	// Opened for writing, so the read does not wait
		{
			writer.write(TEXT.getBytes(StandardCharsets.UTF_8));
			// The expected empty array follows the length of 0, not the 22 bytes waiting in the
			// pipe, and the timeout fails the test if the read blocks.
			assertEquals(0, IAmFileReader.getFileAsCharArray(pipe.getPath()).length);
		}
	}

	@Test
	public void getFileAsLinesGivesTheLines() throws Exception
	{
		// The lines come without their terminators, and the final newline adds no empty last line.
		assertEquals(Arrays.asList("café", "regel 2", "regel 3"), IAmFileReader.getFileAsLines(write(TEXT)));
	}

	@Test
	public void getFileAsLinesArrayGivesTheLines() throws Exception
	{
		assertArrayEquals(new String[] {"café", "regel 2", "regel 3"}, IAmFileReader.getFileAsLinesArray(write(TEXT)));
	}

	@Test
	public void nullNameThrows()
	{
		assertThrows(InvalidArgumentException.class, () -> IAmFileReader.getFileAsString(null));
		assertThrows(InvalidArgumentException.class, () -> IAmFileReader.getFileAsCharArray(null));
		assertThrows(InvalidArgumentException.class, () -> IAmFileReader.getFileAsLines(null));
		assertThrows(InvalidArgumentException.class, () -> IAmFileReader.getFileAsLinesArray(null));
	}

	@Test
	public void missingFile() throws Exception
	{
		String missing = new File(folder.getRoot(), "missing.txt").getPath();
		assertThrows(IOException.class, () -> IAmFileReader.getFileAsString(missing));
		assertThrows(IOException.class, () -> IAmFileReader.getFileAsCharArray(missing));
		// Unlike the string and char array calls, the two line calls report a missing file through
		// their result, the same result they give for an empty file below.
		assertTrue(IAmFileReader.getFileAsLines(missing).isEmpty());
		assertNull(IAmFileReader.getFileAsLinesArray(missing));
	}

	@Test
	public void emptyFile() throws Exception
	{
		String empty = write("");
		assertEquals("", IAmFileReader.getFileAsString(empty));
		assertEquals(0, IAmFileReader.getFileAsCharArray(empty).length);
		assertTrue(IAmFileReader.getFileAsLines(empty).isEmpty());
		assertNull(IAmFileReader.getFileAsLinesArray(empty));
	}

}//Class
