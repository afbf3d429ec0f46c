package Simulator;

import GA.Util.Utils;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

/**
 * Picks a class of the GA package from its compiled class file.
 */
public class FileManager
{
 /**
  * Opens a file dialog on the folder of package GA.folder and answers the picked file's class
  * name, or null when the dialog is cancelled.
  */
 public static String OpenFileGA(Frame parent, String folder)
 {
   FileDialog fd=new FileDialog(parent,"Select "+folder,FileDialog.LOAD);
   // The folder beside this class's own package, in the same compiled classes.
   URL classes=FileManager.class.getProtectionDomain().getCodeSource().getLocation();
   fd.setDirectory(new File(new File(classes.getFile(),"GA"),folder).getPath());
   fd.setVisible(true);
   if(fd.getFile()==null) return null;
   return Utils.makeClassName("GA."+folder,fd.getFile());
 }
}
