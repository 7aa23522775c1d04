package com.belviro.android.common.tool;

import android.util.Xml;

import com.belviro.android.common.entity.UpdataInfo;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the version file (android_version.xml): the elements version, minVersion, url, patchUrl
 * and description of the newest version.
 */
public class UpdataInfoParser {

	public static UpdataInfo getUpdataInfo(InputStream is) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "utf-8");
		UpdataInfo info = new UpdataInfo();
		int type = parser.getEventType();
		while (type != XmlPullParser.END_DOCUMENT) {
			if (type == XmlPullParser.START_TAG) {
				String name = parser.getName();
				if ("version".equals(name)) {
					info.setVersion(parser.nextText());
				} else if ("minVersion".equals(name)) {
					info.setMinVersion(parser.nextText());
				} else if ("url".equals(name)) {
					info.setUrl(parser.nextText());
				} else if ("patchUrl".equals(name)) {
					info.setPatchUrl(parser.nextText());
				} else if ("description".equals(name)) {
					info.setDescription(parser.nextText());
				}
			}
			type = parser.next();
		}
		return info;
	}
}
