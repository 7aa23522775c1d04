package com.quavador.dca.tts;

import com.quavador.dca.Callback;
import com.quavador.dca.Callback2;
import com.quavador.dca.HttpResult5;
import com.quavador.dca.tts.ZalsaRexManager;
import com.quavador.dca.tts.bean.CustomInfo;
import com.quavador.dca.tts.bean.DeleteRequest;
import com.quavador.dca.tts.bean.TaskResult;
import com.quavador.dca.tts.bean.Text;
import com.quavador.dca.tts.bean.TrainRequest;
import com.quavador.dca.tts.bean.TrainResult;
import com.quavador.dca.tts.bean.UploadRequest;
import com.quavador.dca.tts.bean.UploadResult;
import com.quavador.dui.account.AccountManager;
import dorvara.DorvaRa;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;

public interface ZalsaRexManager {

    Call delete(final String productId, DeleteRequest deleteRequest, Callback2 callback);

    Call getText(final String productId, final Callback<List<Text>> callback);

    Call queryTask(String productId, Callback<TaskResult> callback);

    Call training(TrainRequest trainRequest, final Callback<TrainResult> callback);

    Call updateCustomInfo(String productId, final String taskId, CustomInfo customInfo, Callback2 callback);

    Call upload(UploadRequest uploadRequest, final Callback<UploadResult> callback);

}
