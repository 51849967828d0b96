package net.dorlevan.android.implementation.process;

public class ProcessJSON
{
	private String process;

	private String parametersIn;

	private String parametersOut;

	public String getParametersIn()
	{
		return parametersIn;
	}

	public String getParametersOut()
	{
		return parametersOut;
	}

	public String getProcess()
	{
		return process;
	}
}
