/*
 * Checks external storage state, reports its size in megabytes, and reads or writes whole files on
 * it. Each method that writes a byte array first requires mounted storage, resolves a target
 * directory, creates the file if needed, writes through a buffered stream and closes it in a
 * finally block. Only the return value differs: a boolean, an absolute path, or the File itself.
 * saveFileFbx copies an input stream instead of a byte array, and loadDataFromSDCard reads a file
 * back fully into memory.
 */
package com.zz.martin.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.zz.martin.common.viselog.ViseLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *   SD卡工具类
 */
public class SDUtils {
	public static boolean isSDCardMounted() {
		// Only the read-write mounted state counts; read-only or absent media make the size
		// methods return 0 and the save and load methods fail.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	public static String getSDCardRootDir() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * 获得SD卡总大小(MB)
	 */
	public static long getSDCardTotalSize() {
		if (isSDCardMounted()) {
			StatFs stat = new StatFs(getSDCardRootDir());
			long blockSize = stat.getBlockSize();// 获取文件系统中每一个逻辑块的大小
			long blockCount = stat.getBlockCount();// 获取文件系统中逻辑块的个数
			// Both factors are long, so the product does not overflow int; 1,000,000 blocks of
			// 4096 bytes give 4,096,000,000 bytes, and integer division yields 3906 MB.
			return blockCount * blockSize / 1024 / 1024;
		} else {
			return 0;
		}
	}
	
	/**
	 * 获得SD卡可用空间大小(MB)
	 */
	public static long getSDCardAvailableSize() {
		if (isSDCardMounted()) {
			StatFs stat = new StatFs(getSDCardRootDir());
			long blockSize = stat.getBlockSize();// 获取文件系统中每一个逻辑块的大小
			long availBlocks = stat.getAvailableBlocks();// 获取文件系统中可用的逻辑快的个数
			// Counts only the blocks available to applications, so the result can be lower than
			// the raw free space, with the same truncation to whole megabytes.
			return availBlocks * blockSize / 1024 / 1024;
		} else {
			return 0;
		}
	}
	
	/**
	 * 保存字节数组到SD卡
	 * @param data  字节数组
	 * @param type  《TYPE_PICTURE，图片》   《TYPE_MOVIE,影片》
	 * @param fileName 文件名字
	 */
	public static boolean saveFileToPublicDirectory(byte[] data, String type, String fileName) {  
	    BufferedOutputStream bos = null;  
	    if (isSDCardMounted()) {  
	        // type is an Environment directory constant such as Environment.DIRECTORY_PICTURES.
	        File directory = Environment.getExternalStoragePublicDirectory(type);  
	        File file = new File(directory, fileName);  
	        // A failed createNewFile is only logged; opening the FileOutputStream below then
	        // creates the file itself or throws, which ends in false.
	        if (!file.exists()) {  
	            try {  
	                file.createNewFile();  
	            } catch (IOException e) {  
	                e.printStackTrace();  
	            }  
	        }  
	        try {  
	            // FileOutputStream truncates an existing file, so the data replaces any earlier
	            // content under the same name.
	            bos = new BufferedOutputStream(new FileOutputStream(file));  
	            bos.write(data);  
	            bos.flush();  
	            // true is returned only after both write and flush succeed, and the finally block
	            // still closes the stream.
	            return true;  
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        } finally {  
	            if (bos != null) {  
	                try {  
	                    bos.close();  
	                } catch (IOException e) {  
	                    e.printStackTrace();  
	                }  
	            }  
	        }  
	    }  
	    return false;
	}  
	
	/**
	 * 保存字节数组到外部存储的私有文件目录
	 * @param data  字节数组
	 * @param ThumbUrl 文件名字
	 * @return 文件的绝对路径,失败时返回空字符串
	 */
	public static String saveFileToExternalFileDir(Context context, byte[] data, String ThumbUrl) {
	    BufferedOutputStream bos = null;
	    if (isSDCardMounted()) {
		    // getExternalFilesDir(null) is the root of the app-specific files area on external
		    // storage, not a public folder.
		    File directory = context.getExternalFilesDir(null);
			ViseLog.e("存储文件的路径======"+directory.getAbsolutePath());
	        File file = new File(directory, ThumbUrl);
	        if (!file.exists()) {
	            try {
	                file.createNewFile();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        try {
	            bos = new BufferedOutputStream(new FileOutputStream(file));
	            bos.write(data);
	            bos.flush();
	            // Returning the absolute path lets callers reopen the file; any failure falls
	            // through to the empty string.
	            return file.getAbsolutePath();
	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            if (bos != null) {
	                try {
	                    bos.close();
	                } catch (IOException e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	    }
	    return "";
	}  
    /**
    * 保存字节数组到SD卡的缓存目录
    * @param data  字节数组
    * @param ThumbUrl 文件名字
    */
    public static boolean saveFileToExternalCacheDir(Context context, byte[] data, String ThumbUrl) {
        BufferedOutputStream bos = null;
        if (isSDCardMounted()) {
            // Same write sequence as saveFileToExternalFileDir, but into the external cache
            // directory, and it reports only success or failure.
            File directory = context.getExternalCacheDir();
            ViseLog.e("存储文件的路径======"+directory.getAbsolutePath());
            File file = new File(directory, ThumbUrl);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bos.write(data);
                bos.flush();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }
	public static File saveFileFbx(Context context,InputStream in) {
		if (isSDCardMounted()) {
			context.getExternalCacheDir();
			File directory = context.getExternalFilesDir(null);
			// The fixed name means each call overwrites the file written by the previous call.
			File file = new File(directory, "chixiang123");
			// Try-with-resources closes both the caller's stream and the output even when copying
			// fails, so callers cannot reuse the stream afterwards.
			try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
				byte[] buf = new byte[1024];
				int len;
				// Copies up to 1 KB per read until read returns -1 at end of stream.
				while ((len = input.read(buf)) != -1) {
					out.write(buf, 0, len);
				}
				return file;
			} catch (Exception e) {
				// 写入或关闭流失败时返回null
			}
		}
		return null;
	}
	/**
     * 保存字节数组到SD卡的缓存目录
     * @param data  字节数组
     * @param ThumbUrl 文件名字
     */
    public static File saveFileToExternalCacheDirFile(Context context, byte[] data, String ThumbUrl) {
		BufferedOutputStream bos = null;
        if (isSDCardMounted()) {
            File directory = context.getExternalCacheDir();
            ViseLog.e("存储文件的路径======" + directory.getAbsolutePath());
            File file = new File(directory, ThumbUrl);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
				bos = new BufferedOutputStream(new FileOutputStream(file));
				bos.write(data);
				bos.flush();
				// Returns the File itself; null means storage was unmounted or the write failed.
				return file;
            } catch (Exception e) {
				e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
						bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }
 
	/**
	 * 读取SD卡指定文件的字节数组数据
	 * @param fileName 文件路径
	 */
	public static byte[] loadDataFromSDCard(String fileName) {
		BufferedInputStream bis = null;  
		ByteArrayOutputStream baos = new ByteArrayOutputStream();  
		byte[] result = null;  
		if (isSDCardMounted()) {
			try {
				// fileName is a full path, opened directly rather than resolved against the SD
				// card root.
				bis = new BufferedInputStream(new FileInputStream(fileName));
				byte[] temp = new byte[1024 * 8];
				int length = 0;  
				// Reads 8 KB chunks into an in-memory buffer, so the whole file must fit in
				// memory.
				while ((length = bis.read(temp)) != -1) {
					baos.write(temp, 0, length);  
					baos.flush();  
				}  
				result = baos.toByteArray();  
				// The finally block still runs after this return and closes both streams; the null
				// at the end means storage was unmounted or the read failed.
				return result;  
			} catch (Exception e) {
				e.printStackTrace();   
			} finally {
				try {
					if (bis != null) {  
						bis.close();  
					}  
					baos.close();  
				} catch (IOException e) {
					e.printStackTrace();  
				}  
			}  
		}  
		return null;
	}

	/**
	 * 获取SD卡缓存目录
	 */
	public static String getSDCardCacheDir(Context context){
		// Unlike the other methods, this one does not check isSDCardMounted first.
		return context.getExternalCacheDir().getPath();
	}
}
