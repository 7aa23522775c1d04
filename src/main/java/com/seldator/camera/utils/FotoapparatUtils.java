/*
 * Static helpers that read and change settings on a Fotoapparat camera: exposure compensation
 * picked from a list of allowed values, flash state, focus mode and torch. Reads block on the
 * camera's pending parameter result. Updates go through UpdateRequest builders. Most setters act
 * on whichever camera the FotoapparatSwitcher currently holds.
 */
package com.seldator.camera.utils;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatSwitcher;
import io.fotoapparat.parameter.Parameters;
import io.fotoapparat.parameter.selector.FlashSelectors;
import io.fotoapparat.parameter.selector.FocusModeSelectors;
import io.fotoapparat.parameter.selector.sensorExposureCompensationSelectors;
import io.fotoapparat.parameter.update.UpdateRequest;
import io.fotoapparat.result.ParametersResult;
import io.fotoapparat.result.PendingResult;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class FotoapparatUtils {

    /**
     * Picks the value at targetIndex from ValueList, which must be non-empty. It applies the value
     * only while the camera is started, but returns it either way so the caller can still show it.
     */
    public static int setExposureCompensation(Fotoapparat fotoapparat,int targetIndex,List<Integer> ValueList){
        //设置曝光值
        if (targetIndex >= ValueList.size() - 1){
            targetIndex = ValueList.size() - 1;
        }

        int targetValue = ValueList.get(targetIndex);

        if (fotoapparat.isStarted()) {
            fotoapparat.updateParameters(
                    UpdateRequest.builder()
                            .ExposureCompensation(sensorExposureCompensationSelectors.manualExposureCompensation(targetValue))
                            .build()
            );
        }
        return targetValue;
    }

    public static Boolean isFlashOn(Fotoapparat fotoapparat){
        boolean isOpen = false;
        try {
            // await blocks the calling thread until the camera reports its parameters. Any failure
            // in this block is logged, and the method then reports false.
            Parameters currentParameters = fotoapparat.getCurrentParameters().toPendingResult().await();
            String mode = currentParameters.getValue(Parameters.Type.FLASH).toString();

            LogUtils2.log("FotoapparatUtils","mode " + mode);

            // Both the torch mode and the ordinary on mode count as lit.
            if ("TORCH".equals(mode) || "ON".equals(mode)){
                isOpen = true;
            }
        } catch (Exception e){
            LogUtils2.log("FotoapparatUtils","Exception " + e.toString());
        }

        LogUtils2.log("FotoapparatUtils","isOpen " + isOpen);
        return isOpen;
    }


    /**
     * Mode 0 selects auto focus and starts a focus pass. Mode 1 selects macro. Any other value
     * changes nothing.
     */
    public static void setFocusMode(FotoapparatSwitcher fotoapparatSwitcher,int targetMode){
        switch (targetMode){
            case 0:
                //自动对焦
                fotoapparatSwitcher.getCurrentFotoapparat().updateParameters(UpdateRequest.builder().focusMode(FocusModeSelectors.autoFocus()).build());
                fotoapparatSwitcher.getCurrentFotoapparat().autoFocus();
                break;
            case 1:
                fotoapparatSwitcher.getCurrentFotoapparat().updateParameters(UpdateRequest.builder().focusMode(FocusModeSelectors.macro()).build());
        }
    }

    public static void toggleFocusMode(FotoapparatSwitcher fotoapparatSwitcher, Fotoapparat fotoapparat){
        try {
            // Parameters are read from the given camera, but the update goes to the switcher's
            // current one. A null at any of these steps returns before any change or focus pass.
            ParametersResult result = fotoapparat.getCurrentParameters();
            if(result ==null){
                return;
            }
            PendingResult<Parameters> parametersPendingResult = result.toPendingResult();
            if(parametersPendingResult == null){
                return;
            }
            Parameters parameters = parametersPendingResult.await();
            if(parameters == null){
                return;
            }
            String focus = parameters.getValue(Parameters.Type.FOCUS_MODE).toString();//AUTO;MACRO
            // Any mode other than AUTO, macro included, switches back to auto focus.
            if("AUTO".equals(focus)){
                fotoapparatSwitcher.getCurrentFotoapparat().updateParameters(UpdateRequest.builder().focusMode(FocusModeSelectors.macro()).build());
            }else{
                fotoapparatSwitcher.getCurrentFotoapparat().updateParameters(UpdateRequest.builder().focusMode(FocusModeSelectors.autoFocus()).build());
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Runs after a successful toggle and also after a caught ExecutionException or
        // InterruptedException.
        fotoapparatSwitcher.getCurrentFotoapparat().autoFocus();
    }

    public static void setTorch(FotoapparatSwitcher fotoapparatSwitcher,Boolean isOn){
        fotoapparatSwitcher.getCurrentFotoapparat().updateParameters(UpdateRequest.builder().flash( isOn ? FlashSelectors.torch() : FlashSelectors.off()).build());

    }
}
