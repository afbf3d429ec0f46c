package Simulator;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;

/**
 * Drives the simulator's windows from the tests: finds components by their text, clicks them on
 * the event thread and answers the file dialogs that they open (AWT's own dialog, see pom.xml).
 */
class Gui
{
 static void edt(Runnable r) throws Exception
 {
   EventQueue.invokeAndWait(r);
 }

 static Component find(Container c, Class type, String text)
 {
   for(int i=0;i<c.getComponentCount();i++)
   {
     Component k=c.getComponent(i);
     if(type.isInstance(k) && (text==null || text.equals(textOf(k)))) return k;
     if(k instanceof Container)
     {
       Component found=find((Container)k,type,text);
       if(found!=null) return found;
     }
   }
   return null;
 }

 static String textOf(Component c)
 {
   if(c instanceof AbstractButton) return ((AbstractButton)c).getText();
   if(c instanceof JTextComponent) return ((JTextComponent)c).getText();
   if(c instanceof TextComponent) return ((TextComponent)c).getText();
   if(c instanceof Button) return ((Button)c).getLabel();
   return null;
 }

 static AbstractButton button(Container c, String text)
 {
   AbstractButton b=(AbstractButton)find(c,AbstractButton.class,text);
   if(b==null) throw new AssertionError("no button "+text);
   return b;
 }

 static void click(Container c, String text) throws Exception
 {
   final AbstractButton b=button(c,text);
   edt(new Runnable(){public void run(){b.doClick();}});
 }

 static void type(final JTextComponent field, final String text) throws Exception
 {
   edt(new Runnable(){public void run(){field.setText(text);}});
 }

 /**
  * Clicks a button that opens a file dialog, then types file (a name in the dialog's folder or a
  * whole path) and presses Enter, or cancels when file is null. Answers the folder that the
  * dialog opened on.
  */
 static String pick(Container c, String text, final String file) throws Exception
 {
   final AbstractButton b=button(c,text);
   EventQueue.invokeLater(new Runnable(){public void run(){b.doClick();}});
   FileDialog shown=null;
   for(int i=0;i<200 && shown==null;i++)
   {
     Thread.sleep(50);
     Window[] windows=Window.getWindows();
     for(int w=0;w<windows.length;w++)
       if(windows[w] instanceof FileDialog && windows[w].isShowing()) shown=(FileDialog)windows[w];
   }
   if(shown==null) throw new AssertionError("no file dialog from "+text);
   final FileDialog fd=shown;
   final String[] opened=new String[1];
   edt(new Runnable(){public void run()
   {
     opened[0]=fd.getDirectory();
     Component answer=find(fd,Button.class,"Cancel");
     if(file!=null)
     {
       answer=find(fd,TextField.class,"");
       ((TextField)answer).setText(file);
     }
     answer.dispatchEvent(new ActionEvent(answer,ActionEvent.ACTION_PERFORMED,file==null?"Cancel":file));
   }});
   edt(new Runnable(){public void run(){}});
   return opened[0];
 }

 static String text(final frmText w) throws Exception
 {
   final String[] text=new String[1];
   edt(new Runnable(){public void run(){text[0]=((TextArea)w.getContentPane().getComponent(0)).getText();}});
   return text[0];
 }

 /** Paints the graphics window off screen and counts the pixels of that colour. */
 static int pixels(final frmGraphics g, Color color) throws Exception
 {
   final BufferedImage img=new BufferedImage(g.getWidth(),g.getHeight(),BufferedImage.TYPE_INT_RGB);
   edt(new Runnable(){public void run(){g.paint(img.getGraphics());}});
   int count=0;
   for(int x=0;x<img.getWidth();x++)
     for(int y=0;y<img.getHeight();y++)
       if(img.getRGB(x,y)==color.getRGB()) count++;
   return count;
 }

 static void closeAll() throws Exception
 {
   edt(new Runnable(){public void run()
   {
     Window[] windows=Window.getWindows();
     for(int i=0;i<windows.length;i++) windows[i].dispose();
   }});
 }
}
