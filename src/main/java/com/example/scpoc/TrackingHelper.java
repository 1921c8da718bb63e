package com.example.scpoc;

import android.app.Activity;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.solvavo.android.KonyMain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

/**
 * Every method works on the shared ADMS_Measurement instance. trackPage, trackCustomEvents and
 * trackInteraction call clearVars first, so variables set for an earlier hit are not sent again.
 */
public class TrackingHelper {
	
	private static final String TRACKING_RSID 		= "YOUR_REPORT_SUITE_ID";
	private static final String TRACKING_SERVER 	= "metrics.example";

	public static void startActivity(final Activity activity) {
		final ADMS_Measurement measurement = ADMS_Measurement.sharedInstance(activity);
		measurement.startActivity(activity);
	}

	public static void stopActivity() {
		final ADMS_Measurement measurement = ADMS_Measurement.sharedInstance();
		measurement.stopActivity();
	}
	
	/**
	 * This method is used to configure the adobe tracker with report suite ID and track server
	 */
	public static void configureAppMeasurement() {
		ADMS_Measurement.sharedInstance(KonyMain.getActivityContext()).configureMeasurement(TRACKING_RSID, TRACKING_SERVER);
	}
	
	/**
	 * This method is used to track the click events like button/link
	 * @param propsString
	 */
	public static void trackCustomEvents(String propsString){
		/**
		 * Class to handle Adobe SDK
		 */
		ADMS_Measurement adms_Measurement = ADMS_Measurement.sharedInstance();
		//Clear all the values
		adms_Measurement.clearVars();
		
		// Configuring Measurement and Tracking Server info. 
		// It is done to send the tracking pixels to configured report suite 
		adms_Measurement.configureMeasurement(TRACKING_RSID, TRACKING_SERVER);
		
		// Below split by : is used to extract 
		// 0th index will have the SDK method names pipe separated
		// 1st index will have the values for those methods pipe separated
		// 2nd index, when present, will have the link name
		List<String> valuesArray = Arrays.asList(propsString.split(":"));
		
		// For LOGON, valuesArray is ["LinkTrackVars|LinkTrackEvents|Events",
		// "events|event2|event2"].
		adms_Measurement = setCustomEventsProperties(adms_Measurement, valuesArray);
		
		// Track Link with value at 2nd index of array above; a string without one sends no link name
		adms_Measurement.trackLink(null,"0", valuesArray.size() > 2 ? valuesArray.get(2) : null, null, null);
	}
	
	/**
	 * This method is used to track the application states like application is backgrounded
	 * @param appState
	 */
	public static void trackCustomAppState(String appState)
	{

		Hashtable<String, Object> contextData = new Hashtable<String, Object>();
		// Every app-state hit carries this same fixed context entry.
		contextData.put("contextKey", "value");
		//Track App State
		ADMS_Measurement adms_Measurement = ADMS_Measurement.sharedInstance();
		adms_Measurement.trackAppState(appState, contextData);
		
	}
	
	/**
	 * Used to set the main variables of tracking
	 * @param adms_Measurement
	 * @param valuesArray
	 * @return
	 */
	private static ADMS_Measurement setMainProperties(ADMS_Measurement adms_Measurement, List<String> valuesArray) {
		
		// valuesArray must contain "PageName". Otherwise indexOf gives -1, and subList(0, -1)
		// throws IllegalArgumentException, which is not caught here.
		int pageNameIndex = valuesArray.indexOf("PageName");
		List<String> dataArray = valuesArray.subList(0, pageNameIndex);
		
		// PageName value will be combination of first left data values
		String pageName = createPageName(dataArray);
		
		// Temporary array is created to be able to add pageName as the first row
		ArrayList<String> tempDataArray = new ArrayList<String>();
		// Slot 0 holds the joined page name, so data value i sits at slot i + 1 before the Prop35
		// insert.
		tempDataArray.add(pageName);
		for (String data : dataArray) {
			tempDataArray.add(data);
		}
		
		// Right side values are the selectors of the SDK methods
		List<String> propsArray = valuesArray.subList(pageNameIndex, valuesArray.size());
		
		// Finding location of prop35 orientation and adding default value for the location
		if (propsArray.contains("Prop35")) {
			int orientationIndex = propsArray.indexOf("Prop35");
			// Inserting at Prop35's position among the selectors lines the value up with that
			// selector and shifts later data values one slot right. The index must not exceed the
			// list size, or add throws IndexOutOfBoundsException.
			tempDataArray.add(orientationIndex, "landscape");
		}
		int dataArrayIndex = 0;
		for (String selectorName : propsArray) {
			// Now we need to call proper SDK methods so below code does that
			String methodNameFirstChar = selectorName.substring(0, 1);
			String firstLetterInLowerCase = methodNameFirstChar.toLowerCase();
			// replaceFirst treats the character as a regex, and a letter matches itself. The
			// comparisons below ignore case anyway.
			selectorName = selectorName.replaceFirst(methodNameFirstChar, firstLetterInLowerCase);
			
			int propsIndex = selectorName.indexOf(":");
			
			// Only the part before ':' is kept as the selector name.
			if (propsIndex != -1) {
				String[] events = selectorName.split(":");
				String valuesSplittedByColon = events[1];
				selectorName = events[0];
			}
			
			try {
				if (selectorName.equalsIgnoreCase("PageName")) {
					String value = tempDataArray.get(dataArrayIndex);
					adms_Measurement.setAppState(value);
				} else if (selectorName.equalsIgnoreCase("Channel")) {
					String value = tempDataArray.get(dataArrayIndex);
					adms_Measurement.setChannel(value);
				} else if (selectorName.toLowerCase().contains("prop")) {
					String value = tempDataArray.get(dataArrayIndex);
					// "prop35".substring(4) gives "35". A non-numeric tail makes parseInt throw
					// NumberFormatException, which is an IllegalArgumentException and is caught
					// below.
					adms_Measurement.setProp(Integer.parseInt(selectorName.substring(4, selectorName.length())), value);
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			// The index advances for unmatched selectors and caught errors too, which keeps
			// selectors and values aligned by position.
			dataArrayIndex++;
		}
		
		//Setting the Adobe Analytics Property to Page Values START
				
				adms_Measurement.setEvar(16, "English");
				// These fixed values are set after the loop, so they override any prop or eVar
				// with the same number taken from the string.
				adms_Measurement.setEvar(6, "Prospect");
				adms_Measurement.setProp(30, "Kindle App");
				adms_Measurement.setProp(31, "Kindle");
				adms_Measurement.setProp(12,"NA Examplebank for Kindle");
				adms_Measurement.setProp(10, "English");
				adms_Measurement.setProp(9, "USA");
				adms_Measurement.setProp(17,"<visitorType>");
				adms_Measurement.setEvar(56, "<deviceVersionId>");
				adms_Measurement.setEvar(57, "11");
				adms_Measurement.setEvar(11, "<visitorType>");
		
		//setting the Adobe Analytics Property to Page Values END
		
		//Keep the debug value to Yes
		adms_Measurement.setDebugLogging(true);
		adms_Measurement.setSSL(true);
		
		// The report suite is set to TRACKING_RSID here, but an "account" entry handled afterwards
		// by setCustomEventsProperties can still replace it.
		adms_Measurement.setReportSuiteIDs(TRACKING_RSID);
		
		return adms_Measurement;
	}
	
	/**
	 * This method is used to track the click event
	 * @param propsString
	 */
	public static void trackInteraction(String propsString){
		
		/**
		 * Class to handle Adobe SDK
		 */
		ADMS_Measurement adms_Measurement = ADMS_Measurement.sharedInstance();
		//Clear all the values
		adms_Measurement.clearVars();
		
		// Below split by = is used to extract the values for the main properties
		List<String> valuesArray = Arrays.asList(propsString.split("="));
		
		adms_Measurement = setMainProperties(adms_Measurement, valuesArray);
		// This is a second pass over the same string, split at "||". Its first two parts supply
		// method names and values, so the string needs at least one "||".
		adms_Measurement = setCustomEventsProperties(adms_Measurement, Arrays.asList(propsString.split("\\|\\|")));
		// The link name is whatever eVar45 holds after both passes.
		String linkName = adms_Measurement.getEvar(45);
		// Track Link with eVar45 as the link name
		adms_Measurement.trackLink(null,"0", linkName,null,null);
		
	}
	
	/**
	 * Common Method which would help to make all method calls similar to current way of working with other plugins
	 * @param adms_Measurement
	 * @param valuesArray
	 */
	private static ADMS_Measurement setCustomEventsProperties(ADMS_Measurement adms_Measurement, List<String> valuesArray) {
		
		// Left side values has SDK method in it
		List<String> methodArray = Arrays.asList(valuesArray.get(0).split("\\|"));
		// Right side values will have data
		List<String> dataArray = Arrays.asList(valuesArray.get(1).split("\\|"));
		
		// Names and values pair by position. dataArray needs at least as many entries as
		// methodArray, or get throws IndexOutOfBoundsException, which is not caught.
		int dataArrayIndex = 0;
		for (String selectorName : methodArray) {
			try {
				if (selectorName.equalsIgnoreCase("LinkTrackVars")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setLinkTrackVars(value);
				} else if (selectorName.equalsIgnoreCase("LinkTrackEvents")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setLinkTrackEvents(value);
				} else if (selectorName.equalsIgnoreCase("Events")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setEvents(value);
				} else if (selectorName.toLowerCase().contains("evar")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setEvar(Integer.parseInt(selectorName.substring(4, selectorName.length())), value);
				} else if (selectorName.toLowerCase().contains("campaign")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setCampaign(value);
				} else if (selectorName.toLowerCase().contains("prop")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setProp(Integer.parseInt(selectorName.substring(4, selectorName.length())), value);
				} else if (selectorName.equalsIgnoreCase("account")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setReportSuiteIDs(value);
				} else if (selectorName.equalsIgnoreCase("pageName")) {
					String value = dataArray.get(dataArrayIndex);
					adms_Measurement.setAppState(value);
				} else if (selectorName.equalsIgnoreCase("ssl")) {
					String value = dataArray.get(dataArrayIndex);
					// Any value other than YES, in any letter case, turns SSL off.
					if (value.equalsIgnoreCase("YES")) {
						adms_Measurement.setSSL(true);
					} else {
						adms_Measurement.setSSL(false);
					}
					
				} else if (selectorName.equalsIgnoreCase("debugTracking")) {
					String value = dataArray.get(dataArrayIndex);
					if (value.equalsIgnoreCase("YES")) {
						adms_Measurement.setDebugLogging(true);
					} else {
						adms_Measurement.setDebugLogging(false);
					}
					
				}

			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			// The index advances for unmatched names and caught errors too, so such a name still
			// consumes its value.
			dataArrayIndex++;
		}
		return adms_Measurement;
	}
	
	/**
	 * Used to track pages on back and forth you need to use this method
	 * @param propsString
	 */
	public static void trackPage(String propsString){
		Hashtable<String, Object> contextData = new Hashtable<String, Object>();
		contextData.put("contextKey", "value");
		
		/**
		 * Class to handle Adobe SDK
		 */
		ADMS_Measurement adms_Measurement = ADMS_Measurement.sharedInstance();
		//Clear all the values
		adms_Measurement.clearVars();
		
		// Configuring Measurement and Tracking Server info. 
		// It is done to send the tracking pixels to configured report suite 
		adms_Measurement.configureMeasurement(TRACKING_RSID, TRACKING_SERVER);
		
		// Parsing the string to get the parameters
		setPageProperties(adms_Measurement, propsString).track();
	}

	private static ADMS_Measurement setPageProperties(	ADMS_Measurement measurement,	String measurementParameters) {
		// Passing -1 keeps a trailing empty entry, e.g. "pageName=Home||" gives ["pageName=Home",
		// ""]. Empty entries fail the length check below.
		String[] measurementParametersList = split(measurementParameters, "||", -1);

		for (String measurementParameter : measurementParametersList) {

			if (measurementParameter == null) {
				continue;
			}

			String[] measurementParameterKeyValue = measurementParameter.split("=");

			if (measurementParameterKeyValue == null) {
				continue;
			}

			// An entry needs exactly one '=' with text after it. "channel=" splits into one part
			// and "a=b=c" into three, so both are skipped.
			if (measurementParameterKeyValue.length != 2) {
				continue;
			}

			if ("account".equalsIgnoreCase(measurementParameterKeyValue[0])) {
				measurement.setReportSuiteIDs(measurementParameterKeyValue[1]);
			}

			else if ("debugTracking"
					.equalsIgnoreCase(measurementParameterKeyValue[0])) {

				if ("YES".equalsIgnoreCase(measurementParameterKeyValue[1])) {
					measurement.setDebugLogging(true);
				} else {
					measurement.setDebugLogging(false);
				}

			} else if ("ssl".equalsIgnoreCase(measurementParameterKeyValue[0])) {

				if ("YES".equalsIgnoreCase(measurementParameterKeyValue[1])) {
					measurement.setSSL(true);
				} else {
					measurement.setSSL(false);
				}

			} else if ("pageName".equalsIgnoreCase(measurementParameterKeyValue[0])) {
				String value = measurementParameterKeyValue[1];
				measurement.setAppState(value);

			} else if ("Channel".equalsIgnoreCase(measurementParameterKeyValue[0])) {
				String value = measurementParameterKeyValue[1];
				measurement.setChannel(value);

			} else if (measurementParameterKeyValue[0].toLowerCase().contains(
					"prop")) {
				String value = measurementParameterKeyValue[1];
				// The key must be "prop" plus digits, e.g. "prop35" gives 35. Any key containing
				// "prop" lands here, ahead of the evar check. A non-numeric tail throws
				// NumberFormatException, which is not caught here.
				measurement.setProp(Integer.parseInt(measurementParameterKeyValue[0].substring(4,measurementParameterKeyValue[0].length())), value);

			} else if (measurementParameterKeyValue[0].toLowerCase().contains(
					"evar")) {
				String value = measurementParameterKeyValue[1];
				measurement.setEvar(Integer.parseInt(measurementParameterKeyValue[0].substring( 4,measurementParameterKeyValue[0].length())),value);
			}

			}

		return measurement;

	}
	
	/**
	 * Method is used to create the page name from array values 
	 * @param dataArray
	 * @return
	 */
	private static String createPageName(List<String> dataArray) {
		// Values are joined with '|' and no trailing pipe: ["Analyze", "Pie Chart"] gives
		// "Analyze|Pie Chart". An empty list gives an empty string.
		StringBuffer pageName = new StringBuffer("");
		for (int i = 0; i < dataArray.size(); i++) {
			pageName.append(dataArray.get(i));
			if(i < (dataArray.size() - 1)){
				pageName.append("|");
			}
		}
		return pageName.toString();
	}
	
	/**
	 * This splits on the whole delimiter string, not a regex. maxSplit < 0 keeps a final empty
	 * piece, 0 drops it, and n > 0 returns at most n pieces with the last holding the rest:
	 * split("a,b,c", ",", 2) gives ["a", "b,c"].
	 */
	public static String[] split(String splitStr, String delimiter, int maxSplit) {
		String[] splitArray;
		// If no delimiter was passed, return an array with the string as the
		// single element
		if ((delimiter == null) || (delimiter.length() == 0)) {
			splitArray = new String[] { splitStr };
		}

		// If no string was passed, return an empty array
		else if (splitStr == null) {
			// A null splitStr with a non-empty delimiter gives an empty array.
			splitArray = new String[0];
		} else {
			// Variable used to determine whether to continue matching multiple
			// tailing delimiters
			boolean suppressTailingDelimiters = true;

			// Variable used to set the maximum number of splits
			int splitCounter = Integer.MAX_VALUE;

			// If specified split count is negative, do not suppress tailing
			// delimiters
			if (maxSplit < 0) {
				suppressTailingDelimiters = false;
			}

			// If specified split count is greater than 0, set
			// suppressTailingDelimiters to false, and set splitCounter
			// to maxSplit - 1
			// subtract one since the final split is done after the main loop
			else if (maxSplit > 0) {
				suppressTailingDelimiters = false;
				splitCounter = maxSplit - 1;
			}

			// Initialize inSplitVal, ArrayList, and a flag for tracking when
			// the last character was a delimiter
			StringBuffer inSplitVal = new StringBuffer();
			ArrayList tempList = new ArrayList();
			boolean lastComparisonWasDelimiter = false;

			// Break the string into character array outside of the loop
			char[] chars = splitStr.toCharArray();

			// Initialize delimiterLength outside of the loop
			int delimiterLength = delimiter.length();

			// Loop over array of characters
			for (int i = 0; i < chars.length; i++) {
				// If there is still enough room for a delimiter to exist and
				// the split variable is not exhausted
				if (((i + delimiterLength) <= chars.length) && (splitCounter > 0)) {
					// Compare the the upcoming substring with the delimiting
					// string started at the current character
					String temp = new String(chars, i, delimiterLength);

					if (temp.equals(delimiter)) {
						tempList.add(inSplitVal.toString());
						inSplitVal.setLength(0);
						lastComparisonWasDelimiter = true;

						splitCounter--;

						// If this was not the last possible delimiter, jump
						// ahead to the search
						// to the last character of the comparison for the next
						// iteration of the loop
						if (i < (chars.length - 1)) {
							// This skips past the rest of the matched delimiter; the loop's i++
							// supplies the last step.
							i = i + delimiterLength - 1;
						}
					}
					// If the substring did not match the delimiter, append the
					// character to the current
					// split value
					else {
						inSplitVal.append(chars[i]);
						lastComparisonWasDelimiter = false;
					}
				}
				// In which case the decrementation of splitCounter has
				// exhausted or there is not
				// enough room for the delimiter. Append the character to the
				// string and continue the parse
				else {
					inSplitVal.append(chars[i]);
					lastComparisonWasDelimiter = false;
				}
			}

			// If the current split value has characters in it to be parsed or
			// the flag for whether the last character was a delimiter is true
			// and tail delimiters are not requested to be dropped, add the
			// current split value to the tempList array
			if ((inSplitVal.length() > 0) || (lastComparisonWasDelimiter && !suppressTailingDelimiters)) {
				// A leading delimiter yields an empty first piece, while an empty splitStr yields
				// no pieces at all.
				tempList.add(inSplitVal.toString());
			}

			// Build an array to hold the values in the ArrayList
			splitArray = new String[tempList.size()];

			// Loop over splitArray and assign values
			for (int i = 0; i < splitArray.length; i++) {
				splitArray[i] = (String) tempList.get(i);
			}
		}

		// Return the result
		return splitArray;
	}
}
