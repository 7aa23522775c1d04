/*
 * Reads, parses and writes NFC tags for an activity, and reports on tag hardware. A caller runs
 * onStart, then onResume and onPause around the foreground period, so that tag intents come back
 * to the same activity. readNfcTag then acts on a marker or command in the first record, and
 * processIntent builds a logged report of the tag ID, its technologies, its NDEF text and its
 * MIFARE Classic sectors. getNdefRecord and createTextRecord build the records to write, and
 * writeTag stores a message through Ndef, falling back to formatting the tag. The shared adapter
 * field is null until setAdapter runs, and each method that uses it does nothing in that case.
 */
package com.belviro.android.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NdefRecord.TNF_MIME_MEDIA
import android.nfc.NdefRecord.TNF_WELL_KNOWN
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.cardemulation.CardEmulation
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.hmt.util.CallUtils
import com.belviro.android.nfc.hce_service.CustomHCEService
import com.belviro.enums.EnumMessageType
import com.belviro.hmt.domain.AddFriendNewMessage
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

/**
 * Being a singleton, it keeps one adapter and one pending intent for every activity that calls in,
 * so the pending intent from the last onStart is the one onResume registers.
 */
object NFCUtils {

    // 写入状态：1：写入中；2：写入成功，3：写入失败;4：写入超过时间
    const val WRITE_ING = 1
    const val WRITE_SUCCESS = 2
    const val WRITE_FAIL = 3
    const val WRITE_OVERTIME = 4

    /**
     * These labels are the selectStr values getNdefRecord matches on; any other string falls
     * through to an application record alone.
     */
    const val TAG_URL = "链接"
    const val TAG_TEXT = "文本"
    const val TAG_APP = "应用"
    const val TAG_APP_PAGE = "应用指定界面"
    const val TAG_FRIEND_CARD = "名片"
    const val TAG_BLUETOOTH = "蓝牙"
    const val TAG_FRIEND = "好友"

    /**
     * Null until setAdapter or onStart runs, and also null on a device without NFC, because
     * getDefaultAdapter returns null there.
     */
    var mNfcAdapter: NfcAdapter? = null
    /**
     * Built by onStart and only read by onResume, so onStart must run before onResume for dispatch
     * to have a target.
     */
    private var mPendingIntent: PendingIntent? = null
    /**
     * Maps the first byte of a well-known URI record payload, its identifier code, to the prefix
     * that code stands for, so parseWellKnown can rebuild the full URI; code 0x00 adds nothing.
     */
    private val URI_PREFIX_MAP = HashMap<Byte, String>().apply {
        put(0x00.toByte(), "")
        put(0x01.toByte(), "http://www.")
        put(0x02.toByte(), "https://www.")
        put(0x03.toByte(), "http://")
        put(0x04.toByte(), "https://")
        put(0x05.toByte(), "tel:")
        put(0x06.toByte(), "mailto:")
        put(0x07.toByte(), "ftp://anonymous:anonymous@")
        put(0x08.toByte(), "ftp://ftp.")
        put(0x09.toByte(), "ftps://")
        put(0x0A.toByte(), "sftp://")
        put(0x0B.toByte(), "smb://")
        put(0x0C.toByte(), "nfs://")
        put(0x0D.toByte(), "ftp://")
        put(0x0E.toByte(), "dav://")
        put(0x0F.toByte(), "news:")
        put(0x10.toByte(), "telnet://")
        put(0x11.toByte(), "imap:")
        put(0x12.toByte(), "rtsp://")
        put(0x13.toByte(), "urn:")
        put(0x14.toByte(), "pop:")
        put(0x15.toByte(), "sip:")
        put(0x16.toByte(), "sips:")
        put(0x17.toByte(), "tftp:")
        put(0x18.toByte(), "btspp://")
        put(0x19.toByte(), "btl2cap://")
        put(0x1A.toByte(), "btgoep://")
        put(0x1B.toByte(), "tcpobex://")
        put(0x1C.toByte(), "irdaobex://")
        put(0x1D.toByte(), "file://")
        put(0x1E.toByte(), "urn:epc:id:")
        put(0x1F.toByte(), "urn:epc:tag:")
        put(0x20.toByte(), "urn:epc:pat:")
        put(0x21.toByte(), "urn:epc:raw:")
        put(0x22.toByte(), "urn:epc:")
        put(0x23.toByte(), "urn:nfc:")
    }

    fun setAdapter(activity: Activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
    }

    /**
     * Reports on the stored adapter only, so it is false before setAdapter has run, even on a
     * device with NFC.
     */
    fun isSupport() = mNfcAdapter !== null

    /**
     * False both when NFC is switched off and when no adapter is stored.
     */
    fun isEnabled() = mNfcAdapter?.isEnabled ?: false


    /**
     * 在onResume中enableForegroundDispatch
     *
     * @param activity required
     */
    fun onStart(activity: Activity) {
        setAdapter(activity)
        // The intent targets this same activity class, so a tag found while the activity is in
        // front is delivered back to it, where readNfcTag or processIntent can take it.
        mPendingIntent =
            PendingIntent.getActivity(activity, 0, Intent(activity, activity.javaClass), 0)
    }

    /**
     * 注册
     *
     * @param activity required
     */
    fun onResume(activity: Activity) {
        // With null filters and null tech lists, every discovered tag goes to the stored pending
        // intent while the activity is in front; with a null adapter this is a no-op.
        mNfcAdapter?.enableForegroundDispatch(activity, mPendingIntent, null, null)
    }

    /**
     * 注销
     *
     * @param activity required
     */
    fun onPause(activity: Activity) {
        // Pairs with onResume and must run while the activity is still resumed; with a null
        // adapter this is a no-op.
        mNfcAdapter?.disableForegroundDispatch(activity)
    }

    fun isNFCTag(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        // Only the NDEF and generic tag actions count, so a tech-discovered intent returns false
        // here.
        return NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action
                || NfcAdapter.ACTION_TAG_DISCOVERED == intent.action

    }

    /**
     * Looks only at the first record of the first NDEF message and takes at most one action:
     * opening the card detail screen for a payload holding the self-card marker, or sending a
     * friend request. An intent with no NDEF messages leaves msgs null, and nothing happens.
     */
    fun readNfcTag(activity: Activity, intent: Intent?) {
        if (intent == null) {
            return
        }
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action
            || NfcAdapter.ACTION_TAG_DISCOVERED == intent.action
        ) {
            val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            var msgs: Array<NdefMessage>? = null
            if (rawMsgs != null) {
                msgs = Array<NdefMessage>(rawMsgs.size, { i -> rawMsgs[i] as NdefMessage })
                for (msg in msgs) {
                    val length = msg.toByteArray().size
                }
            }
            msgs?.apply {
                try {
                    // An empty message array or record list throws here, and the catch at the end
                    // ends handling with no action.
                    val message = get(0)
                    val record = message.records[0]
                    record.type
                    record.tnf
                    LogUtils.e("${record.type.toString()},${record.tnf}")
                    // This is the whole raw payload, not parse(). For a well-known text or URI
                    // record, the status or prefix byte stays at the start of payloadText. contains() and
                    // the substring search still find the marker wherever it sits.
                    val payloadText = String(record.payload, charset("UTF-8"))
                    // Splits on every colon, so a payload with two or more colons gives more than
                    // two parts and misses the friend branch below.
                    val split = payloadText.split(":")
                    LogUtils.e(payloadText)
                    if (payloadText.contains("im.app.example/self_card")) {
                        // Example: a URI record stores prefix code 0x03 and then the marker path
                        // with id=42. The substring starts at the marker, and the group captures
                        // 42, so the detail screen opens with id 42. The group runs to the end of
                        // the text, so extra text after the id makes toIntOrNull give null.
                        val selfCardStr = payloadText.substring(payloadText.indexOf("im.app.example/self_card"))
                        val compile = Pattern.compile("im.app.example/self_card/d.do\\?id=(.*)")
                        val matcher = compile.matcher(selfCardStr)
                        // The pattern has one group, so the find result decides this branch; on a
                        // match the method returns before the friend check.
                        if (matcher.find() && matcher.groupCount() == 1) {
                            val selfCardID = matcher.group(1)
                            NewSelfCardDetailActivitiy.start(activity, selfCardID.toIntOrNull(), null)
                            return
                        }
                    }
                    // A friend request goes out only when there is exactly one colon and the word
                    // before it is addfriend; the text after the colon is not used.
                    if (split.size == 2) {

                    when (split[0]) {
                        "addfriend" ->addFriend(activity)
                    }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

     /**
      * Builds a friend request with fixed names, the request type and an empty remark, and passes
      * it to CallUtils as the single argument, with its class as the parameter type. The toast
      * follows the call without checking any outcome.
      */
     fun addFriend(activity: Activity){
         val addFriendNewMessage = AddFriendNewMessage()
         addFriendNewMessage.friendname = "demo_user"
         addFriendNewMessage.friendmarkname = "demo_user"
         addFriendNewMessage.type = EnumMessageType.REQUEST_FRIEND
         addFriendNewMessage.remark = ""

         CallUtils.sendClient(
             "friendAction",
             "serverAddPrepear",
             arrayOf<Class<*>>(AddFriendNewMessage::class.java),
             arrayOf<Any>(addFriendNewMessage),
             activity
         )
         ToastUtils.showShort("发送成功")
     }



    /**
     * Builds a well-known text record in the layout parseTextRecord reads: a status byte, then the
     * language code, then the UTF-8 text. With the UTF-8 bit left at 0, the status is just the
     * code length. For Locale.CHINA the code is zh, so the text hi gives the payload 02 7A 68 68
     * 69, five bytes. The record id is empty.
     */
    fun createTextRecord(payload: String): NdefRecord {
        val langBytes = Locale.CHINA.language.toByteArray(Charset.forName("US-ASCII"))
        val utfEncoding =
            Charset.forName("UTF-8")
        val textBytes = payload.toByteArray(utfEncoding)
        val utfBit = 0
        val status = (utfBit + langBytes.size).toChar()
        val data = ByteArray(1 + langBytes.size + textBytes.size)
        data[0] = status.toByte()
        System.arraycopy(langBytes, 0, data, 1, langBytes.size)
        System.arraycopy(textBytes, 0, data, 1 + langBytes.size, textBytes.size)
        return NdefRecord(TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0), data)
    }

    /**
     * Sends a well-known record to the URI or text decoder; any other TNF or type gives an empty
     * string.
     */
    fun parse(record: NdefRecord): String {
        if (record.tnf != TNF_WELL_KNOWN) {
            return ""
        }
        return when {
            record.type.contentEquals(NdefRecord.RTD_URI) -> parseWellKnown(record)
            record.type.contentEquals(NdefRecord.RTD_TEXT) -> parseTextRecord(record)
            else -> ""
        }
    }

    private fun parseMIME(record: NdefRecord): String {
        return when (record.tnf) {
            TNF_MIME_MEDIA -> {
                if (record.type.contentEquals(NdefRecord.RTD_URI)) {

                }
                ""
            }
            else -> {
                ""

            }
        }

    }

    private fun parseWellKnown(record: NdefRecord): String {

        return when {
            record.type.contentEquals(NdefRecord.RTD_URI) -> {
                val payload = record.payload
                val prefix = URI_PREFIX_MAP[payload[0]]
                if (prefix != null) {
                    // The size is the prefix length plus the payload length, less the one code
                    // byte that the prefix replaces.
                    val suffixBytes = ByteArray((prefix.toByteArray(Charset.forName("UTF-8")).size + payload.size - 1))
                    System.arraycopy(prefix.toByteArray(Charset.forName("UTF-8")), 0, suffixBytes, 0, prefix.toByteArray(Charset.forName("UTF-8")).size)
                    System.arraycopy(payload, 1, suffixBytes, prefix.toByteArray(Charset.forName("UTF-8")).size, payload.size - 1)
                    String(suffixBytes, Charset.forName("UTF-8"))
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
    }
    /**
     * In the status byte, bit 7 picks UTF-16 over UTF-8 and the low six bits give the language
     * code length, so the text starts just after the code. Example: status 0x02 means UTF-8 with a
     * two-byte code, so the text begins at index 3. Any exception, such as a length past the
     * payload end, is printed and leaves the result empty; a non-text record also returns empty.
     */
    fun parseTextRecord(record: NdefRecord): String {

        var content = ""
        if (record.type.contentEquals(NdefRecord.RTD_TEXT)) {
            try {
                val payload = record.payload
                val textEncoding =
                    if (payload[0].toInt() and 128 == 0) "UTF-8" else "UTF-16"
                val languageCodeLength = payload[0].toInt() and 63
                String(
                    payload,
                    1,
                    languageCodeLength,
                    Charset.forName("US-ASCII")
                )
                content = String(
                    payload,
                    languageCodeLength + 1,
                    payload.size - languageCodeLength - 1,
                    Charset.forName(textEncoding)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return content
    }

    /**
     * Builds the records for one label and input. The three text kinds put their own marker and a
     * colon before the input so a reader can tell them apart. The URL kind is encoded by createUri
     * with a prefix code, and the Bluetooth kind stores the input as US-ASCII bytes under the
     * Bluetooth OOB MIME type.
     */
    fun getNdefRecord(selectStr: String, inputStr: String): Array<NdefRecord> {
        var result : Array<NdefRecord> = arrayOf()
        when (selectStr) {
            TAG_URL -> result += NdefRecord.createUri(Uri.parse(inputStr))
            TAG_TEXT -> result =result+ createTextRecord("hdy_text:${inputStr}")
            TAG_APP ->
                result += NdefRecord.createApplicationRecord("com.example.com.belviro")
            TAG_BLUETOOTH -> {
                result += NdefRecord.createMime(
                    "application/vnd.bluetooth.ep.oob",
                    inputStr.toByteArray(Charset.forName("US-ASCII"))
                )
            }
            TAG_FRIEND_CARD -> {
                result =result+ createTextRecord("hdy_card:${inputStr}")
            }
            TAG_FRIEND -> {
                result =result+  createTextRecord("hdy_friend:${inputStr}")
            }
            TAG_APP_PAGE -> {
                // The page kind ignores the input and writes a fixed external record first, then
                // an application record; readNfcTag reads only the first record, so the order
                // decides what it sees.
                result += NdefRecord.createExternal("com.belviro","nfc","selfcard:5978848".toByteArray())
                result  += NdefRecord.createApplicationRecord("com.example.com.belviro") }
            else -> {
            }

        }

        // An unknown label adds no records, so this fallback means the returned array always holds
        // at least one record.
        if (result.isEmpty()) result +=  NdefRecord.createApplicationRecord("com.example.com.belviro")

        return result

    }

    /**
     * For a tech-discovered intent, builds a text report and writes it to the log: tag ID in hex,
     * short technology names, card type, decoded text records, storage figures and sector dumps,
     * in that order. A main-launcher intent is ignored, and any other action only shows a toast.
     */
    fun processIntent(intent: Intent) {
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            ToastUtils.showShort("ACTION_TECH_DISCOVERED")
            // Get the technologies available on the tag
            val stringBuilderPackage = StringBuilder()
            val id =
                intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)
            if (id != null) {
                stringBuilderPackage.append("ID (hex): ")
                    .append(ConvertUtils.bytes2HexString(id, false))
                    .append('\n')
            }
            // techList holds the Tag itself; without it this throws and no report is built.
            val techList = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                ?: throw NullPointerException()
            val techListsBuilder = StringBuilder("Technologies Available: \n")
            val stringBuilderType = StringBuilder("Card Type: \n")
            val stringBuilderStorage = StringBuilder("Storage: \n")
            val stringBuilderSector = StringBuilder("Sector check: \n")
            run {
                var isFirst = true
                for (tech in techList.techList) {
                    when (tech) {
                        // Type, storage and sector output are filled only for MIFARE Classic, and
                        // type alone for Ultralight; every other technology only adds its name to
                        // the list.
                        MifareClassic::class.java.name -> {
                            val mifareClassicTag =
                                MifareClassic.get(techList)
                            val type = mifareClassicTag.type
                            when (type) {
                                MifareClassic.TYPE_CLASSIC -> stringBuilderType.append("Classic")
                                MifareClassic.TYPE_PLUS -> stringBuilderType.append("Plus")
                                MifareClassic.TYPE_PRO -> stringBuilderType.append("Pro")
                                MifareClassic.TYPE_UNKNOWN -> stringBuilderType.append("Unknown")
                            }
                            stringBuilderStorage
                                .append("Sectors: ").append(mifareClassicTag.sectorCount).append("\n")
                                .append("Blocks: ").append(mifareClassicTag.blockCount).append("\n")
                                .append("Size: ").append(mifareClassicTag.size).append(" Bytes")
                            // 读取sectors数据
                            val e = readMifareClassicSectors(mifareClassicTag, stringBuilderSector)
                            // The tag is closed after the dump whether or not reading failed,
                            // because readMifareClassicSectors returns its error instead of
                            // throwing it.
                            CloseUtils.closeIOQuietly(mifareClassicTag)
                            if (e != null) {
                                e.printStackTrace()
                                ToastUtils.showShort("Try again and keep NFC tag below device")
                            }
                        }
                        MifareUltralight::class.java.name -> {
                            val mifareUltralightTag =
                                MifareUltralight.get(techList)
                            when (mifareUltralightTag.type) {
                                MifareUltralight.TYPE_ULTRALIGHT -> stringBuilderType.append("Ultralight")
                                MifareUltralight.TYPE_ULTRALIGHT_C -> stringBuilderType.append("Ultralight C")
                                MifareUltralight.TYPE_UNKNOWN -> stringBuilderType.append("Unknown")
                            }
                        }
                    }
                    // Keeps the last dotted segment of the class name, so android.nfc.tech.NfcA
                    // becomes NfcA; isFirst puts a comma before every name except the first.
                    val split =
                        tech.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (split.isNotEmpty()) {
                        val name = split[split.size - 1]
                        if (isFirst) {
                            techListsBuilder.append(name)
                            isFirst = false
                        } else {
                            techListsBuilder.append(", ").append(name)
                        }
                    }
                }
                stringBuilderPackage.append('\n')
                    .append(techListsBuilder)
                    .append('\n').append('\n').append(stringBuilderType).append('\n')
            }
            val stringBuilderContent = StringBuilder()
            stringBuilderContent.append("NDEF Messages: \n")
            val rawMsgs =
                intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            if (rawMsgs != null) {
                val msgs: Array<NdefMessage?> =
                    Array<NdefMessage?>(rawMsgs.size, { i -> rawMsgs[i] as NdefMessage })
                for (msg in msgs) {
                    for (record in msg!!.records) {
                        // Same text layout as parseTextRecord. An empty or short payload is skipped.
                        if (record.tnf == TNF_WELL_KNOWN && record.type.contentEquals(NdefRecord.RTD_TEXT) && record.payload.isNotEmpty()) {
                            val payload = record.payload
                            val textEncoding = if (payload[0].toInt() and 128 == 0) "UTF-8" else "UTF-16"
                            val languageCodeLength = payload[0].toInt() and 63
                            try {
                                val languageCode = String(
                                    payload,
                                    1,
                                    languageCodeLength,
                                    Charset.forName("US-ASCII")
                                )
                                val text = String(
                                    payload,
                                    languageCodeLength + 1,
                                    payload.size - languageCodeLength - 1,
                                    Charset.forName(textEncoding)
                                )
                                val text2 = String(
                                    payload,
                                    languageCodeLength + 1,
                                    payload.size - languageCodeLength - 1,
                                    Charset.forName(textEncoding)
                                )
                                stringBuilderContent.append(" - ").append(languageCode).append(", ")
                                    .append(textEncoding)
                                    .append(", ").append(text2).append("\n")
                            } catch (e: UnsupportedEncodingException) {
                                // An unsupported encoding is rethrown and ends the whole report,
                                // while a language length past the payload end only skips that
                                // record.
                                throw IllegalArgumentException(e)
                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            stringBuilderPackage.append('\n').append(stringBuilderContent)
                .append('\n').append('\n').append(stringBuilderStorage)
                .append('\n').append('\n').append(stringBuilderSector).append('\n')
            // The report goes to the log only; no toast shows it.
            val toastString: String = stringBuilderPackage.toString()
            LogUtils.e(toastString)
        } else if (Intent.ACTION_MAIN == intent.action) {
        } else {
            ToastUtils.showShort("Invalid action - " + intent.action)
        }
    }

    /**
     * Connects, then for each sector tries the default key, first as key A and then as key B, and
     * dumps in hex every block of a sector that authenticates. Example: sector 1 of a 1K card
     * starts at block 4 and has four blocks, so blocks 4 to 7 are read. The first IOException
     * stops the loop and is returned, keeping lines already appended; null means every sector was
     * handled, authenticated or not. The caller closes the tag.
     */
    private fun readMifareClassicSectors(
        mifareClassicTag: MifareClassic,
        stringBuilderSector: StringBuilder
    ): IOException? {
        try {
            mifareClassicTag.connect()
        } catch (e: IOException) {
            return e
        }
        val sectorCount = mifareClassicTag.sectorCount

        for (sectorIndex in 0 until sectorCount) {

            try {
                if (mifareClassicTag.authenticateSectorWithKeyA(
                        sectorIndex,
                        MifareClassic.KEY_DEFAULT
                    )
                ) {
                    stringBuilderSector.append("Sector <").append(sectorIndex).append("> with KeyA auth succ\n")
                    val firstBlock = mifareClassicTag.sectorToBlock(sectorIndex)
                    val blockCount = mifareClassicTag.getBlockCountInSector(sectorIndex)
                    for (block in 0 until blockCount) {
                        val blockIndex = firstBlock + block
                        val payload = mifareClassicTag.readBlock(blockIndex)
                        stringBuilderSector.append("  Block <").append(blockIndex).append("> ")
                            .append(ConvertUtils.bytes2HexString(payload, false))
                            .append("\n")
                    }
                } else { // Try KeyB with the default key
                    if (mifareClassicTag.authenticateSectorWithKeyB(
                            sectorIndex,
                            MifareClassic.KEY_DEFAULT
                        )
                    ) {
                        stringBuilderSector.append("Sector <").append(sectorIndex).append("> with KeyB auth succ\n")
                        val firstBlock = mifareClassicTag.sectorToBlock(sectorIndex)
                        val blockCount = mifareClassicTag.getBlockCountInSector(sectorIndex)
                        for (block in 0 until blockCount) {
                            val blockIndex = firstBlock + block
                            val payload = mifareClassicTag.readBlock(blockIndex)
                            stringBuilderSector.append("  Block <").append(blockIndex).append("> ")
                                .append(ConvertUtils.bytes2HexString(payload, false))
                                .append("\n")
                        }
                    } else {
                        stringBuilderSector.append("Sector <").append(sectorIndex).append("> auth failed\n")
                    }
                }
            } catch (e: IOException) {
                return e
            }
        }
        return null;
    }

    /**
     * Asks the platform whether CustomHCEService is the default payment service. If it is not,
     * this opens the system screen that asks the user to make it the default, with the request
     * code given below for the result. Does nothing until setAdapter has stored an adapter.
     */
    fun checkIsDefaultApp(activity: Activity) {
        val nfcAdapter = mNfcAdapter
        if (nfcAdapter != null) {
            val cardEmulation = CardEmulation.getInstance(nfcAdapter)
            val componentName = ComponentName(activity, CustomHCEService::class.java)
            if (!cardEmulation.isDefaultServiceForCategory(
                    componentName,
                    CardEmulation.CATEGORY_PAYMENT
                )
            ) {
                val intent =
                    Intent(CardEmulation.ACTION_CHANGE_DEFAULT)
                intent.putExtra(
                    CardEmulation.EXTRA_CATEGORY,
                    CardEmulation.CATEGORY_PAYMENT
                )
                intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, componentName)
                activity.startActivityForResult(intent, 238)
                LogUtils.e("当前应用不是默认支付，需手动设置")
            } else {
                LogUtils.e("当前应用是系统默认支付程序")
            }
        }
    }

    /**
     * 写标签
     */
    fun writeTag(tag: Tag?, ndefMsg: NdefMessage, callback: WriteCallBack?) {
        // A null tag returns without calling the callback.
        if (tag == null) {
            return
        }
        // Declared outside the try so that both the catch and the finally can close it.
        var ndef: Ndef? = null
        try {
            // A tag that does not expose Ndef goes to writeNoNdef, which formats it with the
            // message.
            ndef = Ndef.get(tag)
            if (ndef != null) {
                ndef.connect()
                // A read-only tag reports failure and returns without a format attempt; the
                // finally still closes the connection.
                if (!ndef.isWritable) {
                    LogUtils.e("标签不支持写入")
                    callback?.onFail()
                    return
                }
                ndef.writeNdefMessage(ndefMsg)
                LogUtils.e("写入成功")
                callback?.onSuccess()
            } else {
                writeNoNdef(tag, ndefMsg, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The connection is closed before the tag is opened again through NdefFormatable, so a
            // failed Ndef write is followed by a format attempt that reports its own outcome.
            CloseUtils.closeIOQuietly(ndef)
            writeNoNdef(tag, ndefMsg, callback)
        } finally {
            CloseUtils.closeIOQuietly(ndef)
        }
    }

    /**
     * Formats the tag and writes the message in one step. Success, or any exception, is reported
     * through the callback, and a tag without NdefFormatable reports failure.
     */
    private fun writeNoNdef(tag: Tag?, ndefMsg: NdefMessage, callback: WriteCallBack?) {
        if (tag == null) {
            return
        }
        var format: NdefFormatable? = null
        try {
            format = NdefFormatable.get(tag)
            if (format != null) {
                format.connect()
                format.format(ndefMsg)
                LogUtils.e("写入成功")
                callback?.onSuccess()
            } else {
                LogUtils.e("标签不支持Nedf格式")
                callback?.onFail()
            }
        } catch (e: Exception) {
            LogUtils.e(e.message.toString())
            callback?.onFail()
        } finally {
            CloseUtils.closeIOQuietly(format)
        }
    }

    /**
     * Callers get the write outcome through these two methods; a null tag passed to writeTag
     * produces neither call.
     */
    interface WriteCallBack {
        fun onSuccess()
        fun onFail()
    }
}
