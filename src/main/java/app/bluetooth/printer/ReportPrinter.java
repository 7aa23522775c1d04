/*
 * Lists Bluetooth devices as an adapter and prints a report to a tapped device over an RFCOMM
 * socket using ESC/POS-style byte commands. The constructor loads the report items and user info
 * into a ReportProjectBuilder and counts them. A tap starts PrintThread, pairs the device by
 * reflection, or shows a toast. PrintThread connects, lets init set the static os and writer that
 * the print helpers write through, then prints the header, the report and the footer, and closes.
 * Failures that reach PrintThread or closePrinter post failWhat to handler, which toasts and
 * dismisses the progress dialog.
 */
package app.bluetooth.printer;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import app.bluetooth.device.BluetoothItem;

import com.github.promeg.pinyinhelper.Pinyin;
import com.seldator.camera.R;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.bean.ReportProjectItemBean;
import com.seldator.camera.bean.UserInfo;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.ReportProjectBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 打印报告
 *
 */
public class ReportPrinter extends BaseAdapter {
	// 设备列表
	private ArrayList<BluetoothItem> items;
	// 上下文
	private Context context;
	// 蓝牙适配器
	private BluetoothAdapter adapter;
	// 打印通用UUID
	private UUID uuid;
	// 输出流
	private static OutputStream os;
	// 字符流
	private static OutputStreamWriter writer;
	// socket
	private BluetoothSocket socket;
	// 打印时间
	private static String printTime;
	// 二维码
	private Bitmap qrCode;
	// 报告项目
	private final ReportProjectBuilder reportData;
	// 用户信息
	UserInfo userInfo;
	// 打印失败
	private final int failWhat = 100;

	ProgressDialog progressDialog = null;

	public ReportPrinter(Context context, ArrayList<BluetoothItem> items, ReportProjectItemBean reportProjectBean, UserInfo userInfo) {
		this.items = items;
		this.context = context;
		adapter = BluetoothAdapter.getDefaultAdapter();
		List<ReportProjectItem> reportProjectItems = null;
		if (reportProjectBean != null) {
			reportProjectItems = reportProjectBean.getReportProjectItems();
		}

		this.userInfo = userInfo;



		// userInfo must be non-null because its date is read here; a null report bean passes a
		// null item list to the builder.
		reportData = new ReportProjectBuilder();
		reportData.setReportTime(userInfo.getDate() + " ");
		reportData.clearReportItems();
		
		reportData.setReportItems(reportProjectItems);
		reportData.countItems();
		uuid = UUID.fromString("");	//打印协议
		qrCode = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.seldator_bluetoothqrdpi);
	}

	/**
	 * 配对打印设备
	 *
	 * @param btDev        设备
	 * @param pairPosition 位置
	 */
	private void pairDevice(BluetoothDevice btDev, int pairPosition) {
		try {
			// createBond is called by reflection; the row is marked bonded and redrawn as soon as
			// the call returns, not when pairing completes, and any failure is only logged.
			Method m = BluetoothDevice.class.getMethod("createBond");
			m.invoke(btDev);
			items.get(pairPosition).setBonded(true);
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 设备列表项
		View itemView = LayoutInflater.from(context).inflate(R.layout.seldator_itme, null);
		View iconView = itemView.findViewById(R.id.icon);
		TextView nameView = (TextView) itemView.findViewById(R.id.name);
		TextView addressView = (TextView) itemView.findViewById(R.id.address);
		TextView startView = (TextView) itemView.findViewById(R.id.start);
		final BluetoothItem item = items.get(position);
		iconView.setBackgroundResource(item.getIconResId());
		nameView.setText(item.name);
		addressView.setText(item.bonded ? "" : "");
		startView.setText(item.updateView(startView));
		// 设置监听
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Bonded class-1664 devices print if the adapter is on, unbonded ones are paired,
				// and any other device only gets a toast.
				try {
					// 1664: 打印机
					if (item.bonded && item.getDeviceClass2() == 1664) {
						if (adapter.isEnabled()) {
							new PrintThread(adapter.getRemoteDevice(item.address)).start();
							progressDialog = ProgressDialog.show(context, "","" ,true);
						} else {
							Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
						}
					} else if (item.getDeviceClass2() == 1664) {
						pairDevice(adapter.getRemoteDevice(item.address), position);
					} else {
						Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return itemView;
	}

	/**
	 * Bound to the looper of the thread that constructs the adapter, which lets PrintThread report
	 * failWhat from its own thread; other message codes are ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case failWhat:
					Toast.makeText(context, "打印发送失败，请稍后再试", Toast.LENGTH_SHORT).show();
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 打印线程
	 *
	 */
	private class PrintThread extends Thread {
		public PrintThread(BluetoothDevice device) {
			try {
				// Runs on the tapping thread and overwrites the shared socket field; if creation
				// throws, socket keeps its old value, null on first use, and run then fails into
				// its catch block.
				socket = device.createRfcommSocketToServiceRecord(uuid);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void run() {
			// An active discovery scan slows RFCOMM connections, so it is stopped first.
			adapter.cancelDiscovery();
			try {
				printTime = currentTime();
				// init must come right after connect, since every later print call writes through
				// the os and writer it stores; closePrinter ends the job.
				socket.connect();
				init(socket.getOutputStream(), "");
				setAlignment(0);
				printUserInfo();
				printReport();  // 打印报告项目
				printText("声明：本结果只对本样本负责。");
				feedLines(3);
				closePrinter();
			} catch (Exception ex) {
				Log.e("test", ex.toString() + "");
				ex.printStackTrace();
				// 告诉主线程,去显示
				Message msg = new Message();
				// Only exceptions not swallowed inside the print helpers get here, and the socket
				// is closed after the failure message is queued.
				msg.what = failWhat;
				handler.sendMessage(msg);
				try {
					socket.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
	}

	/**
	 * 关闭打印机
	 */
	public void closePrinter() {
		try {
			os.close();
			progressDialog.dismiss(); // 关闭弹出框
		} catch (IOException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(failWhat);
		}
	}

	/**
	 * 设置对齐模式 alignment: 模式
	 *
	 * @throws IOException
	 */
	public void setAlignment(int alignment) throws IOException {
		// ESC a n sets justification, with 0 meaning left; these chars wait in writer until the
		// next flush.
		writer.write(0x1B);
		writer.write(0x61);
		writer.write(alignment);
	}

	/**
	 * 初始化打印机 os: 输出流 charset: 设置字符集
	 *
	 * @throws IOException
	 */
	public void init(OutputStream os, String charset) throws IOException {
		// writer and os are static, so they are shared across instances and replaced by each print
		// job; ESC @ then resets the printer and is flushed at once.
		writer = new OutputStreamWriter(os, charset);
		ReportPrinter.os = os;
		writer.write(0x1B);
		writer.write(0x40);
		writer.flush();
	}

	/**
	 * 单行打印 leftText: 左侧文本 rightText: 右侧文本
	 *
	 * @throws IOException
	 */
	public void printLine(String leftText, String rightText)
			throws IOException {
		// Packs left text, a 4-byte ESC $ position and right text into one 100-byte buffer.
		// Together they must fit in 100 bytes or arraycopy throws, and the whole buffer, trailing
		// zero bytes included, is sent.
		byte[] buff = new byte[100];
		// 左
		byte[] left = toBytes(leftText);
		System.arraycopy(left, 0, buff, 0, left.length);
		// 设置位置
		byte[] position = positionBytes(paddingWidth(rightText));
		// Example: right text "12.5" is 48 units wide, so its start is 344 - 48 = 296 and it ends
		// at unit 344.
		System.arraycopy(position, 0, buff, left.length, position.length);
		// 右
		byte[] right = toBytes(rightText);
		System.arraycopy(right, 0, buff, left.length + position.length,right.length);
		writeBytes(buff);
	}

	/**
	 * 输出流 buff: 字节流
	 *
	 * @throws IOException
	 */
	public void writeBytes(byte[] buff) throws IOException {
		// Writes straight to os, past writer's buffer, so anything still queued in writer would
		// print after these bytes; every printLine call in this class follows a call that flushes
		// writer.
		os.write(buff);
	}

	/**
	 * 打印分隔线 Description:
	 *
	 * @throws IOException ReportPrinter
	 */
	public void printDivider() throws IOException {
		printText("--------------------------------");
	}

	/**
	 * 换行 count:新行数
	 *
	 * @throws IOException
	 */
	public void feedLines(int count) throws IOException {
		for (int i = 0; i < count; i++) {
			writer.write("\n");
		}
		writer.flush();
	}
	
	/**
	 * 转字节 Description:
	 *
	 * @param text
	 * @return byte[]
	 */
	public byte[] toBytes(String text) throws IOException {
		return text.getBytes("");
	}

	/**
	 * 计算文本打印宽度：中文字符24，其他字符12
	 *
	 * @param text
	 * @return int
	 */
	private int textWidth(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (Pinyin.isChinese(text.charAt(i))) {
				width += 24;
			} else {
				width += 12;
			}
		}
		return width;
	}

	/**
	 * 计算右对齐文本的打印起始位置 Description:
	 *
	 * @param text
	 * @return int
	 */
	public int paddingWidth(String text) {
		// 344 is the right edge for right-aligned text; text wider than that, such as 29
		// non-Chinese chars (348 units), gives a negative position.
		return 344 - textWidth(text);
	}

	/**
	 * 打印各报告项目
	 */
	public void printReport(){
		// An IOException is caught below, which drops the remaining projects without reaching
		// PrintThread's catch, so the footer is still attempted.
		List<ReportProjectItem> list = reportData.getReportItems();
		try {
			for (ReportProjectItem item : list) {	//项目
				if (!"".equals(item.getProjectName()) && item.isSelected()) {
					feedLines(1);
					printTitle(item.getProjectName());	//项目标题
					feedLines(1);
					for (ReportProjectItem.ProjectItem  childItem: item.getProjectItems()) {	//子项目

						String itemName = "";
						String result = "";
						String normal = "";
						String unit = "";
						// A null unit would otherwise append the word null to the result through
						// string concatenation.
						if (TextUtils.isEmpty(childItem.getUnit())) {
							unit = "";
						} else {
							unit = childItem.getUnit();
						}

						if ("*".equals(childItem.getResultName())) {
							if (childItem.getItemName().contains("")) {
								itemName = childItem.getItemName();
								result = (childItem.getResult() + unit) + "";
							} else {
								itemName = childItem.getItemName();
								result = childItem.getResult() + unit;
							}
						} else {
							itemName = childItem.getItemName();
							result = childItem.getResult() + unit;
						}
						printLine(itemName, result);

						LogUtils2.log("tag", "project " + childItem.getNormal() + " " + childItem.getItemName() + " " + childItem.getResultName());
						if ("".equals(childItem.getNormal())) {
							normal = "";
						} else {
							normal = childItem.getNormal();
						}
						feedLines(1);
						// A null normal reaches here unchanged and is skipped by isEmpty, so the
						// reference line prints only when it has text.
						if (TextUtils.isEmpty(normal) == false) {
							printLine("", normal);
							feedLines(1);
						}
					}
					printText(item.getProjectTime());
					feedLines(1);
					printDivider();
					feedLines(1);
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置打印位置 position:输出的长度
	 */
	public byte[] positionBytes(int position) throws IOException {
		// ESC $ nL nH takes the position as a little-endian 16-bit value: 296 becomes nL 296 % 256
		// = 40 and nH 296 / 256 = 1.
		byte[] positionByte = new byte[4];
		positionByte[0] = 0x1b;
		positionByte[1] = 0x24;
		positionByte[2] = (byte) (position % 256);
		positionByte[3] = (byte) (position / 256);
		return positionByte;
	}
	
	/**
	 * 打印时间
	 *
	 * @return String
	 */
	public String currentTime() {
		SimpleDateFormat currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return currentTime.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 用户基本信息
	 */
	public void printUserInfo(){
		String sex = "" ;
		if(("").equals(userInfo.getUserSex())){
			sex += "" ;
		}else{
			sex += "" ;
		}
		// Prints three two-column lines, the date and a divider; an IOException ends the header
		// early and is not passed to PrintThread.
		try {
			feedLines(1);
			printLine(""+ userInfo.getUserName() , "" +  sex) ;		//用户姓名	性别
			feedLines(1);
			printLine("" + userInfo.getUserAge() , "" + userInfo.getDoctorName());	//年龄 开单医生
			feedLines(1);
			printLine("" + reportData.getNormalCount() + "" ,"" + reportData.getAbnormalCount() +"");    //正常项  异常项
			feedLines(1);
			printText("" + userInfo.getDate());		//检测日期
			feedLines(1);
			printDivider();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打印大号行
	 * @param text
     * @throws IOException
     */
	public void printTitle(String text) throws IOException {
		// ESC ! 0x30 switches on double height and double width for the title, and ESC ! 0
		// restores normal print afterwards.
		writer.write(0x1B);
		writer.write(0x21);
		writer.write(0x30);
		writer.write(text);
		writer.write(0x1B);
		writer.write(0x21);
		writer.write(0);
		writer.flush();
	}


	/**
	 * 打印普通文本
	 * @param text
	 * @throws IOException
     */
	public void printText(String text) throws IOException {
		writer.write(text);
		writer.flush();
	}
}
