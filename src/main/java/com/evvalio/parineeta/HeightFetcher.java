/*
 * Requests a fixed URL over HTTP and, on a 200 response, reads the whole body line by line into
 * one string and parses it as an integer. Any exception or error along the way is caught and
 * ignored, so the caller never sees a failure.
 */
package com.evvalio.parineeta;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HeightFetcher
{
	public static void fetchMidHeight()
	{
		try
		{

			URL midHeighLink = new URL("http://api.storyapp.example/cgi-bin/getmidheight.cgi");
			HttpURLConnection connection = (HttpURLConnection) midHeighLink.openConnection();
			if(connection.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				StringBuffer buffer = new StringBuffer();

				String line;
				while ((line = reader.readLine()) != null)
				{
					buffer.append(line);
				}
				reader.close();
				Integer.parseInt(buffer.toString());

			}
		}
		catch (Throwable t)
		{
		}

	}
}
