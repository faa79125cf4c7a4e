/*
 * Renders text as a QR code bitmap and can stamp a logo in its centre. createQrCode asks ZXing for
 * a bit matrix of the requested size, using UTF-8, a one-module margin and the highest error
 * correction level. It copies the matrix into an opaque black-and-white ARGB pixel array and
 * passes the result to overlayImage when a logo is given. An encoding failure returns null, while
 * a failed overlay keeps the plain code.
 */
package com.velletra.sjjjdtsbt.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtil {
    // 组合图片，二维码在最底层，logo覆盖在上层
    private static Bitmap overlayImage(Bitmap bitmap, Bitmap logo) {
        if (bitmap == null) {
            return null;
        }
        if (logo == null) {
            return bitmap;
        }

        // A null or zero-sized base gives null; a null or zero-sized logo leaves the base
        // unchanged.
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int lWidth = logo.getWidth();
        int lHeight = logo.getHeight();

        if (bWidth == 0 || bHeight == 0) {
            return null;
        }

        if (lWidth == 0 || lHeight == 0) {
            return bitmap;
        }

        // logo大小为二维码整体大小的1/5
        float scaleFactor = bWidth * 1.0F / 5 / lWidth;

        // Drawing goes into a new bitmap, and the input bitmap is only read.
        Bitmap resBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(resBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The scale pivots on the image centre, so a logo drawn centred in unscaled
            // coordinates stays centred. With a 500-pixel code and a 200-pixel logo the factor is
            // 0.5, and the logo spans 200 to 300, one fifth of the width. Height uses the same
            // factor, which keeps the logo's aspect ratio.
            canvas.scale(scaleFactor, scaleFactor, bWidth >> 1, bHeight >> 1);
            canvas.drawBitmap(logo, (bWidth - lWidth) >> 1, (bHeight - lHeight) >> 1, null);
            canvas.save();
            canvas.restore();
            bitmap = resBitmap;

        } catch (Exception e) {
            e.printStackTrace(); // 叠加logo失败时仍返回原二维码
        }

        return bitmap;
    }

    /**
     * 生成自定义二维码
     *
     * @param stringContent 生成的文本
     * @param width   二维码图片宽度
     * @param height  二维码图片高度
     * @param logo    覆盖在二维码中间的logo，可为null
     * @return Bitmap 带logo的二维码
     */
    public static Bitmap createQrCode(String stringContent, int width, int height, Bitmap logo) {
        try {
            Map<EncodeHintType,Object> hints = new HashMap<>();
            // 设置字符集
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置二维码图片的边界留白大小
            hints.put(EncodeHintType.MARGIN, 1);
            // 设置二维码的纠错等级为H
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 对要生成二维码的文本进行编码
            BitMatrix bitMatrix = null;
            try {
                QRCodeWriter writer = new QRCodeWriter();
                bitMatrix = writer.encode(stringContent, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }

            // 二维码图片的像素数组
            int[] pixels = new int[width * height];
            // 根据二维码的图片格局生成图片，白色部分用白色像素点填充，
            // 深色部分用黑色像素点填充
            if(bitMatrix != null){
                // Only width × height cells are read, matching the pixel array, which is laid out
                // row by row with a stride of width.
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
            }

            // 利用二维码数据生成Bitmap图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            //To add a logo over the QR Code's image
            if(logo != null){
                bitmap = overlayImage(bitmap,logo);
            }

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // Other failures end here and yield null, for example a zero or negative size rejected
            // by the encoder or by createBitmap.
            return null;
        }
    }
}
