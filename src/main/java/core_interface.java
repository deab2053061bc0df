/**
 * Platform layer: images loaded by name and used by integer handle for blitting and sizing. Screen
 * refresh, whole or by area, clipping and exit. Named byte storage with timestamps. Text drawing
 * and measuring.
 */
public interface core_interface {
	public int load(String image);
	public void unload(int id);
	public void blit(int id, int x, int y);
	public void update();
	public void update_area(int x, int y, int w, int h);
	public void set_clip(int x, int y, int w, int h);
	public void set_noclip();
	public void exit();
	public int dx();
	public int dy();
	public boolean save(String name, byte[] data);
	public byte[] restore(String name);
	public long storage_timestamp(String name);
	public void write(String s, int x, int y, int color);
	public void write(String s, int x, int y, int color, int align);
	public int fontdx();
	public int fontdy();
	public int stringdx(String s);
	public int imgdx(int id);
	public int imgdy(int id);
}
