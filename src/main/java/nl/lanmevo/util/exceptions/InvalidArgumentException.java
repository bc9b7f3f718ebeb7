package nl.lanmevo.util.exceptions;

/**
	This exception is thrown when a method is given an argument that it cannot use.
*/
public class InvalidArgumentException extends Exception
{

	/**
	 * Creates the exception with a message that tells what is wrong with the argument.
	 * @param message Text that describes the invalid argument.
	 */
	public InvalidArgumentException(String message)
	{
		super(message);
	}

}//Class
